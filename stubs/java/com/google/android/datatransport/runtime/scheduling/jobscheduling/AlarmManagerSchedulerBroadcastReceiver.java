// STAND-IN: transport-runtime (Google Data Transport) is not served by the registry here. The app's
// copied SchedulerRunnable only reads the static field `a` so that this class is initialized; the
// receiver schedules no uploads here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    /**
     * Empty here, unlike the real receiver, which uploads the events its alarm intent names.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
