/*
 * A shared, stateless option callback that returns without acting on the option it receives;
 * renderAnswerOptions hands it to OptionRadioGroup.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionOption;

public final class NoOpOptionAction extends wh.l_2 implements vh.l_2 {
    public static final NoOpOptionAction INSTANCE = new NoOpOptionAction();

    @Override
    public final Object B(Object option) {
        wh.k_2.f((QuizQuestionOption) option, "it");
        return kh.m_2.a;
    }

    public NoOpOptionAction() {
        super(1);
    }
}
