/*
 * m() calls onAction.m() and then returns kh.m_2.a; drawTopBar builds one for its back button's
 * click.
 */
package quiz.ui;

public final class ActionInvoker extends wh.l_2 implements vh.a_2 {
    public final vh.a_2<kh.m_2> onAction;

    @Override
    public final Object m() {
        onAction.m();
        return kh.m_2.a;
    }

    public ActionInvoker(vh.a_2<kh.m_2> onAction) {
        super(0);
        this.onAction = onAction;
    }
}
