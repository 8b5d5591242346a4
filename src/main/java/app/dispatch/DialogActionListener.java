/*
 * DialogCallback whose type selects one of three reactions, casting target to the type each one
 * needs; every case ignores the string and int passed to onDialogAction. Type 0 forwards a
 * positive action to HomeScreen, type 1 resets HomeScreen only when no order is in progress, and
 * any other type dismisses an InspectionDataFragment's progress dialog.
 */
package app.dispatch;

import android.app.Dialog;
import android.os.Handler;

import in.droom.eco.activity.HomeScreen;

import app.di.BaseActivity;
import callbacks.DialogCallback;
import app.inspection2.InspectionDataFragment;
import app.runnables.DispatchRunnable;
import app.upload.AppUtils;

public final class DialogActionListener implements DialogCallback {
    public final int type;
    public final Object target;

    public DialogActionListener(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    @Override
    public final void onDialogAction(String str, int i) {
        switch (this.type) {
            case 0:
                {
                    BaseActivity activity = (HomeScreen) this.target;
                    activity.onPositiveAction();
                    return;
                }
            case 1:
                {
                    BaseActivity activity = (HomeScreen) this.target;
                    // While AppUtils reports a current order, this type does nothing at all.
                    if (AppUtils.getCurrentOrder() == null) {
                        activity.clearBackStack();
                        // The DispatchRunnable with code 12 is posted on a new Handler bound to
                        // the calling thread's looper, so it runs 1 ms later, after the back-stack
                        // clear has been issued.
                        new Handler().postDelayed(new DispatchRunnable(12, activity), 1L);
                    }
                    return;
                }
            default:
                {
                    InspectionDataFragment fragment = (InspectionDataFragment) this.target;
                    Dialog progressDialog = fragment.getProgressDialog();
                    progressDialog.dismiss();
                    return;
                }
        }
    }
}
