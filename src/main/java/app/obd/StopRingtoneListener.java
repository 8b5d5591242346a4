package app.obd;

import android.content.DialogInterface;
import android.media.Ringtone;

import in.droom.eco.obd.OperationProgressFragment;
import wh.Intrinsics;

public final class StopRingtoneListener implements DialogInterface.OnClickListener {
    public final OperationProgressFragment fragment;

    /**
     * The ringtone holder's value must be a Ringtone. Any other type throws ClassCastException
     * before the dialog is dismissed.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        OperationProgressFragment fragment = this.fragment;
        // Reads the fragment's static field; the value is not used.
        int marker = OperationProgressFragment.staticMarker;
        Intrinsics.f(fragment, "this$0");
        ((Ringtone) fragment.ringtone.getValue()).stop();
        // Dismiss comes after stop, so a failed stop leaves the dialog open.
        dialogInterface.dismiss();
    }

    public StopRingtoneListener(OperationProgressFragment operationProgressFragment) {
        this.fragment = operationProgressFragment;
    }
}
