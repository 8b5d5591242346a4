/*
 * Runs one of two actions chosen by kind: 0 does nothing, and any other value reads a static field
 * of the alarm-manager scheduler broadcast receiver.
 */
package app.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerRunnable implements Runnable {
    public final int kind;

    public SchedulerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                break;
            default:
                // Reading the static field makes sure the receiver class is initialized.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
