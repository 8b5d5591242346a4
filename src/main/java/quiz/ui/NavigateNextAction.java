/*
 * Each call to m() passes ResultState.Failure.INSTANCE to onNavigate.B; the wildcard-typed
 * constructor argument is stored through an unchecked cast.
 */
package quiz.ui;

public final class NavigateNextAction extends wh.l_2 implements vh.a_2 {
    public final vh.l_2<ResultState, kh.m_2> onNavigate;

    @Override
    public final Object m() {
        onNavigate.B(ResultState.Failure.INSTANCE);
        return kh.m_2.a;
    }

    public NavigateNextAction(vh.l_2<? super ResultState, kh.m_2> onNavigate) {
        super(0);
        this.onNavigate = (vh.l_2<ResultState, kh.m_2>) onNavigate;
    }
}
