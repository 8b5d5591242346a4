/*
 * Wraps an action so that each call to m() runs it once and then returns kh.m_2.a.
 */
package in.droom.eco.registration;

public final class ActionForwarder extends wh.l_2 implements vh.a_2 {
    public final vh.a_2<kh.m_2> $action;

    @Override
    public final Object m() {
        this.$action.m();
        return kh.m_2.a;
    }

    public ActionForwarder(vh.a_2<kh.m_2> function0) {
        super(0);
        this.$action = function0;
    }
}
