package quiz.ui;

import in.droom.eco.quiz.QuizViewModel;

/**
 * Sends RefreshQuiz to the view model each time the lifecycle reaches ON_PAUSE. All other events
 * are ignored.
 */
public final class PauseEventObserver implements androidx.lifecycle.x_2 {
    public final QuizViewModel viewModel;

    @Override
    public final void e(androidx.lifecycle.z_2 source, androidx.lifecycle.q_2.b_2 event) {
        QuizViewModel viewModel = this.viewModel;
        wh.k_2.f(viewModel, "$viewModel");
        if (event == androidx.lifecycle.q_2.b_2.ON_PAUSE) {
            viewModel.onEvent(QuizEvent.RefreshQuiz.INSTANCE);
        }
    }

    public PauseEventObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
