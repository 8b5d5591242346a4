/*
 * Runs a quiz session's clock as a CountDownTimer that ticks once per second for the duration
 * given at construction and updates the activity's timer text. When time runs out it zeroes the
 * time and shows the expiry alert.
 */
package app.dispatch;

import android.content.Context;
import android.os.CountDownTimer;

import app.upload.AppUtils;
import app.upload.DialogUtils;
import in.droom.eco.R;
import in.droom.eco.activity.QuizSessionActivity;

public final class QuizCountdownTimer extends CountDownTimer {
    public final QuizSessionActivity activity;

    @Override
    public final void onFinish() {
        this.activity.remainingMillis = 0L;
        this.activity.timerView.setText(AppUtils.formatElapsedTime(0L));
        Context context = this.activity;
        DialogUtils.showAlert(context, context.getString(R.string.quiz_time_expired), null, 1, this.activity);
    }

    public QuizCountdownTimer(QuizSessionActivity quizSessionActivity, long j) {
        super(j, 1000L);
        this.activity = quizSessionActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Counts down the activity's own remainingMillis rather than using millisUntilFinished;
        // for example, 60000 shows as 59000 after the first tick.
        this.activity.remainingMillis = this.activity.remainingMillis - 1000L;
        this.activity.timerView.setText(AppUtils.formatElapsedTime(this.activity.remainingMillis));
    }
}
