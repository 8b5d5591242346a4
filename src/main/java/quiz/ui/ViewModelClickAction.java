/*
 * A click callback bound to one view model that sends QuizEvent.DismissQuiz on each call;
 * BottomBarItem attaches it to its button.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizViewModel;

public final class ViewModelClickAction extends wh.l_2 implements vh.a_2 {
    public final QuizViewModel viewModel;

    @Override
    public final Object m() {
        viewModel.onEvent(QuizEvent.DismissQuiz.INSTANCE);
        return kh.m_2.a;
    }

    public ViewModelClickAction(QuizViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
