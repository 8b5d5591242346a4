/*
 * Receives OBD connection outcomes for an InspectionDataFragment, using the fragment's flags to
 * act at most once per attempt. A disconnect while polling stops polling, records the shared
 * device id as the current step, unregisters the receiver and notifies the fragment. A connect
 * during the countdown cancels the timeout, sets the step, hides progress and runs the fragment's
 * timer action. The device id sits in a shared ObjectRef and is read when the callback fires.
 */
package app.inspection2;

import android.os.CountDownTimer;

import app.di.BaseActivity;
import runtime.Intrinsics;

public final class ObdConnectionListener implements InspectionDataFragment.ObdListener {
    public final /* synthetic */ InspectionDataFragment obdFragment;
    public final /* synthetic */ kotlin.jvm.internal.Ref.ObjectRef<String> deviceId;

    public ObdConnectionListener(InspectionDataFragment inspectionDataFragment, kotlin.jvm.internal.Ref.ObjectRef<String> objectRef) {
        this.obdFragment = inspectionDataFragment;
        this.deviceId = objectRef;
    }

    @Override
    public final void onAwaitingConnection() {
        System.out.println((Object) "<<<<<<<<<<< DISCONNECTED");
        // Setting isPollingActive to false makes repeat calls do nothing. Nulling the listener
        // stops ObdTimeoutTimer from calling this method again.
        if (this.obdFragment.isPollingActive) {
            System.out.println((Object) "<<<<<<<<<<< DISCONNECTED 222222222");
            this.obdFragment.isPollingActive = false;
            this.obdFragment.countdownRunning = false;
            this.obdFragment.listener = null;
            this.obdFragment.currentObdStep2 = this.deviceId.element;
            if (this.obdFragment.obdReceiver != null) {
                // Unregister failures, such as a receiver that is not registered, are only
                // printed. This way onObdDisconnected still runs.
                try {
                    this.obdFragment.requireBaseActivity().unregisterReceiver(this.obdFragment.obdReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.obdFragment.onObdDisconnected();
        }
    }

    @Override
    public final void onConfirm() {
        System.out.println((Object) "<<<<<<<<<<<<<< CONNECTED");
        // This guard runs the success path only while the countdown is running. Cancelling the
        // timer keeps its onFinish from reporting a failure after a success.
        if (this.obdFragment.countdownRunning) {
            System.out.println((Object) "<<<<<<<<<<<<<< CONNECTED 222222222");
            this.obdFragment.countdownRunning = false;
            CountDownTimer countDownTimer = this.obdFragment.countdownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.obdFragment.countdownTimer = null;
            this.obdFragment.setObdStep(this.deviceId.element, false);
            this.obdFragment.requireBaseActivity();
            BaseActivity.hideProgress();
            // The start action runs last, after the step is set and progress is hidden. If it is
            // missing, the code reaches throw null.
            kotlin.jvm.functions.Function0<kotlin.Unit> obdStartAction = this.obdFragment.getTimerAction();
            if (obdStartAction != null) {
                obdStartAction.invoke();
            } else {
                Intrinsics.l("obdStartAction");
                throw null;
            }
        }
    }
}
