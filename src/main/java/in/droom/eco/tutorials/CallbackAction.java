/*
 * Wraps a callback so that m() runs it and then returns kh.m_2.a. TopBarContent uses one for the
 * back click.
 */
package in.droom.eco.tutorials;

public final class CallbackAction extends wh.l_2 implements vh.a_2 {
    public final vh.a_2<kh.m_2> callback;

    public CallbackAction(vh.a_2<kh.m_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object m() {
        this.callback.m();
        return kh.m_2.a;
    }
}
