/*
 * Gives an OBD connection attempt 30 seconds: 30000 ms in all, with 1000 ms ticks that do nothing.
 * On finish it reports awaiting connection through the fragment's listener if one is still set,
 * hides progress and shows the connection-failed message. ObdConnectionListener.onConfirm cancels
 * it on success.
 */
package app.inspection2;

import android.os.CountDownTimer;

import app.di.BaseActivity;
import in.droom.eco.R;
import app.upload.DialogUtils;

public final class ObdTimeoutTimer extends CountDownTimer {
    public final /* synthetic */ InspectionDataFragment obdFragment;

    public ObdTimeoutTimer(InspectionDataFragment inspectionDataFragment) {
        super(30000L, 1000L);
        this.obdFragment = inspectionDataFragment;
    }

    @Override
    public final void onFinish() {
        InspectionDataFragment.ObdListener obdListener = this.obdFragment.listener;
        if (obdListener != null) {
            obdListener.onAwaitingConnection();
        }
        this.obdFragment.requireBaseActivity();
        BaseActivity.hideProgress();
        DialogUtils.showMessage(this.obdFragment.requireBaseActivity(), this.obdFragment.s0(R.string.obd_connection_failed_desc));
    }

    @Override
    public final void onTick(long j) {
    }
}
