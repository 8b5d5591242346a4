/*
 * Dialog button handler that runs the fragment's retry and then dismisses the dialog.
 */
package app.obd;

import android.content.DialogInterface;

import in.droom.eco.obd.OperationProgressFragment;
import wh.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final OperationProgressFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        OperationProgressFragment fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        // Retry starts while the dialog is still showing; the dialog is dismissed only after the
        // retry call returns.
        fragment.retry();
        dialogInterface.dismiss();
    }

    public RetryClickListener(OperationProgressFragment operationProgressFragment) {
        this.fragment = operationProgressFragment;
    }
}
