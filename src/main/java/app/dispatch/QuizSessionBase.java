/*
 * Base for QuizSessionActivity that registers a context-available listener in its constructor;
 * inject passes the activity to QuizSessionAction.invoke, and only on the first call.
 */
package app.dispatch;

import app.di.BaseActivity;

import in.droom.eco.activity.QuizSessionActivity;

public abstract class QuizSessionBase extends BaseActivity {
    public boolean injected = false;

    public QuizSessionBase() {
        this.addOnContextAvailableListener(new QuizSessionReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((QuizSessionAction) this.generatedComponent()).invoke((QuizSessionActivity) this);
        }
    }
}
