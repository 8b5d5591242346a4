/*
 * Listener that InspectionFlowBase registers on itself; when a context becomes available it calls
 * the owner's inject, which only acts on the first call.
 */
package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InspectionFlowReadyCallback implements OnContextAvailableListener {
    public final InspectionFlowBase owner;

    public InspectionFlowReadyCallback(InspectionFlowBase base) {
        this.owner = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
