/*
 * Button handler bound to one OperationProgressFragment, used to silence its alert tone from a
 * dialog.
 */
package app.obd;

import android.content.DialogInterface;
import android.media.Ringtone;

import in.droom.eco.obd.OperationProgressFragment;
import wh.Intrinsics;

public final class StopRingtoneListener implements DialogInterface.OnClickListener {
    public final OperationProgressFragment fragment;

    /**
     * Stops the fragment's alert tone, then dismisses the dialog.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        OperationProgressFragment fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        // The ringtone is fetched from the fragment at click time, and it is stopped before the
        // dialog is dismissed.
        fragment.getAlertRingtone().stop();
        dialogInterface.dismiss();
    }

    public StopRingtoneListener(OperationProgressFragment operationProgressFragment) {
        this.fragment = operationProgressFragment;
    }
}
