/*
 * Dialog callback for InspectionDataFragment that acts only when the dialog reports status 1; the
 * kind fixed at construction decides which action runs, and the text argument plays no part.
 */
package app.inspection2;

import app.di.BaseFragment;
import callbacks.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StatusChangeListener implements DialogCallback {
    public final InspectionDataFragment target;
    public final int kind;

    // kind 0 clears the OBD data on confirmation; any other kind forwards the confirmation to the activity
    public StatusChangeListener(InspectionDataFragment inspectionDataFragment, int kind) {
        this.kind = kind;
        this.target = inspectionDataFragment;
    }

    @Override
    public final void onDialogAction(String text, int status) {
        switch (kind) {
            case 0:
                InspectionDataFragment inspectionDataFragment = this.target;
                int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inspectionDataFragment, "this$0");
                // Any status other than 1 returns without side effects.
                if (status == 1) {
                    // The OBD data is cleared first, and only then is updateObdConnection called
                    // with null and false.
                    ObdDataClearer.clearBlocking(inspectionDataFragment);
                    inspectionDataFragment.updateObdConnection(null, false);
                    break;
                } else {
                    return;
                }

            default:
                BaseFragment baseFragment = this.target;
                int fallbackIndex = InspectionDataFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (status == 1) {
                    // onConfirm always receives false from this callback.
                    baseFragment.getBaseActivity().onConfirm(false);
                    break;
                } else {
                    return;
                }
        }
    }
}
