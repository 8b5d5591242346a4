/*
 * Draws quiz progress: unless the 0x51 test and composer.p() lead to composer.t() alone, it passes
 * the state's total, completed and mandatory question counts, read at call time, with 0 to
 * renderProgress.
 */
package quiz.ui;

public final class ItemContentLambda extends wh.l_2 implements vh.q_2 {
    public final QuizSessionState state;

    @Override
    public final Object z(Object scopeArg, Object composerArg, Object changedArg) {
        t0.d_2 scope = (t0.d_2) scopeArg;
        f1.g_2 composer = (f1.g_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        wh.k_2.f(scope, "$this$item");
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.t();
        } else {
            QuizSessionState state = this.state;
            QuizScreenKt.renderProgress(state.totalQuestions, state.completedQuestions, state.mandatoryQuestions,
                    0, composer);
        }
        return kh.m_2.a;
    }

    public ItemContentLambda(QuizSessionState state) {
        super(3);
        this.state = state;
    }
}
