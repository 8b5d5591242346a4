/*
 * Listener that SplashBase registers in its constructor; on context availability it calls
 * owner.inject, which only acts on the first call.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashReadyCallback implements OnContextAvailableListener {
    public final SplashBase owner;

    public SplashReadyCallback(SplashBase base) {
        this.owner = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
