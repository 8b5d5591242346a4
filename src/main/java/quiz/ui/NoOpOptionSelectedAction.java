/*
 * A shared callback taking an option and a boolean flag; it reads both and returns without acting.
 * renderAnswerOptions gives it to CheckboxGroup, so toggling an option there reaches nothing.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionOption;

public final class NoOpOptionSelectedAction extends wh.l_2 implements vh.p_2 {
    public static final NoOpOptionSelectedAction INSTANCE = new NoOpOptionSelectedAction();

    @Override
    public final Object a0(Object optionArg, Object selectedArg) {
        QuizQuestionOption option = (QuizQuestionOption) optionArg;
        ((Boolean) selectedArg).booleanValue();
        wh.k_2.f(option, "<anonymous parameter 0>");
        return kh.m_2.a;
    }

    public NoOpOptionSelectedAction() {
        super(2);
    }
}
