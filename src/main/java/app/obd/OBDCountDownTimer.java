/*
 * Countdown that shows the remaining time on the fragment's label about once a second and clears
 * the fragment's dataRecording flag when time runs out.
 */
package app.obd;

import android.os.CountDownTimer;

import databinding.ObdBinding;
import in.droom.eco.obd.OperationProgressFragment;
import app.upload.AppUtils;
import wh.Intrinsics;

public final class OBDCountDownTimer extends CountDownTimer {
    public final OperationProgressFragment fragment;

    @Override
    public final void onFinish() {
        this.fragment.dataRecording = false;
    }

    @Override
    public final void onTick(long j) {
        // A null binding never reaches setText, because this branch always ends in a throw.
        ObdBinding obdBinding2 = this.fragment.binding;
        if (obdBinding2 == null) {
            Intrinsics.l("binding");
            throw null;
        }
        // j is the milliseconds left, as CountDownTimer passes it.
        obdBinding2.labelText.setText(AppUtils.formatMinutesSeconds(j));
    }

    public OBDCountDownTimer(long j, OperationProgressFragment operationProgressFragment) {
        // Runs for j milliseconds in total and ticks every 1000 ms, so a 60000 ms timer ticks
        // about sixty times.
        super(j, 1000L);
        this.fragment = operationProgressFragment;
    }
}
