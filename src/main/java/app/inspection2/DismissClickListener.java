/*
 * Dialog button handler that only closes the dialog it was clicked on, whichever button was
 * pressed.
 */
package app.inspection2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
        dialog.dismiss();
    }

    public DismissClickListener() {
    }
}
