/*
 * Calls questionItem again for a stored index and question; questionItem assigns one of these to
 * its scope's d field. The incoming flags are read and ignored, and the stored changed value goes
 * on as changed | 1, so 0 becomes 1.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionModel;

public final class QuestionRecomposer extends wh.l_2 implements vh.p_2 {
    public final int index;
    public final QuizQuestionModel questionModel;
    public final int changed;

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        ((Number) changedArg).intValue();
        QuizComposablesKt.questionItem(index, questionModel, composer, changed | 1);
        return kh.m_2.a;
    }

    public QuestionRecomposer(int index, QuizQuestionModel questionModel, int changed) {
        super(2);
        this.index = index;
        this.questionModel = questionModel;
        this.changed = changed;
    }
}
