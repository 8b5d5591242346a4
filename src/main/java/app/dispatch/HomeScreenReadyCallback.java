/*
 * Listener that HomeScreenBase registers in its constructor; on context availability it calls
 * owner.inject, which hands the HomeScreen over once.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeScreenReadyCallback implements OnContextAvailableListener {
    public final HomeScreenBase owner;

    public HomeScreenReadyCallback(HomeScreenBase base) {
        this.owner = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
