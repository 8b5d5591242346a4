/*
 * Reruns QuizScreenKt.renderQuestionItem with the stored index, question and onAnswer callback,
 * passing changedFlags | 1 and ignoring changedArg's value; the constructor narrows onAnswer's
 * wildcard types with an unchecked cast.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionModel;
import in.droom.eco.quiz.QuizQuestionOption;

public final class QuizQuestionComposable extends wh.l_2 implements vh.p_2 {
    public final int index;
    public final QuizQuestionModel question;
    public final vh.r_2<QuizQuestionOption, String, Boolean, Boolean, kh.m_2> onAnswer;
    public final int changedFlags;

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        ((Number) changedArg).intValue();
        // The | 1 keeps bit 0 set whatever flags the instance was built with; for example 0
        // becomes 1 and 6 becomes 7.
        QuizScreenKt.renderQuestionItem(index, question, onAnswer, composer, changedFlags | 1);
        return kh.m_2.a;
    }

    public QuizQuestionComposable(int index, QuizQuestionModel model,
            vh.r_2<? super QuizQuestionOption, ? super String, ? super Boolean, ? super Boolean, kh.m_2> onAnswer, int flags) {
        super(2);
        this.index = index;
        question = model;
        this.onAnswer = (vh.r_2<QuizQuestionOption, String, Boolean, Boolean, kh.m_2>) onAnswer;
        changedFlags = flags;
    }
}
