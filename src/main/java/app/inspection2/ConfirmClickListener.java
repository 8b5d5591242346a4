/*
 * Dialog button handler that makes the owning InspectionFacilityBriefFragment save its data; the
 * dialog and the button index are not used.
 */
package app.inspection2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final InspectionFacilityBriefFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InspectionFacilityBriefFragment f = owner;
        int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(f, "this$0");
        // Any button this listener is attached to triggers the same save.
        f.saveData();
    }

    public ConfirmClickListener(InspectionFacilityBriefFragment f) {
        this.owner = f;
    }
}
