/*
 * Watches lifecycle events and sends QuizEvent.RefreshQuiz to the stored view model on ON_PAUSE
 * only, ignoring every other event. LifecycleObserverEffect removes it when disposed.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizViewModel;

public final class PauseEventObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final QuizViewModel viewModel;

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        QuizViewModel viewModel = this.viewModel;
        wh.k_2.f(viewModel, "$viewModel");
        if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
            viewModel.onEvent(QuizEvent.RefreshQuiz.INSTANCE);
        }
    }

    public PauseEventObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
