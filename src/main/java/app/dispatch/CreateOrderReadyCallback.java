/*
 * Listener that CreateOrderActivityBase registers on itself; when a context becomes available it
 * calls the owner's inject, which only acts on the first call.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CreateOrderReadyCallback implements OnContextAvailableListener {
    public final CreateOrderActivityBase owner;

    public CreateOrderReadyCallback(CreateOrderActivityBase base) {
        this.owner = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
