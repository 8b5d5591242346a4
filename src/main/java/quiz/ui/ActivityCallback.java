/*
 * Marks a HiltBaseActivity as injected on its first context-available callback and calls dismiss
 * on its component cast to Dismissible; later callbacks do nothing.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizActivity;

public final class ActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override 
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity activity = this.activity;
        // Runs the member injection only once per activity
        if (!activity.injected) {
            // The flag is set before dismiss runs, so a callback re-entered during dismiss already
            // finds it true.
            activity.injected = true;
            Dismissible dismissible = (Dismissible) activity.getComponent();
            // The activity must be a QuizActivity; any other class throws ClassCastException here.
            QuizActivity quizActivity = (QuizActivity) activity;
            dismissible.dismiss();
        }
    }
}
