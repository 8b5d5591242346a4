/*
 * Forwards an activity's context-available event to that activity's inject(), ignoring the Context
 * passed in. AppCompatInjectActivity registers one in its constructor, so injection waits until a
 * context exists.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionListener implements OnContextAvailableListener {
    public final AppCompatInjectActivity activity;

    public InjectionListener(AppCompatInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
