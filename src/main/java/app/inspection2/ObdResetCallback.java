/*
 * Dialog callback that ignores the action and index it receives. When built with true, it clears
 * the fragment's OBD data through ObdDataClearer and then resets the fragment's step to null. When
 * built with false, it does nothing.
 */
package app.inspection2;

import callbacks.DialogCallback;
import runtime.Intrinsics;

public final class ObdResetCallback implements DialogCallback {
    public final /* synthetic */ boolean connected;
    public final /* synthetic */ InspectionDataFragment obdFragment;

    public ObdResetCallback(InspectionDataFragment inspectionDataFragment, boolean z) {
        this.connected = z;
        this.obdFragment = inspectionDataFragment;
    }

    @Override
    public final void onDialogAction(String str, int i) {
        boolean connected = this.connected;
        InspectionDataFragment inspectionDataFragment = this.obdFragment;
        Intrinsics.f(inspectionDataFragment, "this$0");
        if (connected) {
            ObdDataClearer.clearBlocking(inspectionDataFragment);
            inspectionDataFragment.setObdStep(null, false);
        }
    }
}
