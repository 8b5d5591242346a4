package app.di;

import contextaware.OnContextReadyListener;

/**
 * Defers injection until the activity's context is ready, because injecting earlier could reach
 * dependencies that need the context.
 */
public final class InjectionListener implements OnContextReadyListener {
    public final AppCompatInjectActivity activity;

    public InjectionListener(AppCompatInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        // Safe to receive more than once, since inject() guards against repeat calls.
        activity.inject();
    }
}
