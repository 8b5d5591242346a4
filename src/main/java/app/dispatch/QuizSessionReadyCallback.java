/*
 * Listener that QuizSessionBase registers in its constructor; on context availability it calls
 * owner.inject, which only acts on the first call.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QuizSessionReadyCallback implements OnContextAvailableListener {
    public final QuizSessionBase owner;

    public QuizSessionReadyCallback(QuizSessionBase base) {
        this.owner = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
