/*
 * Simulates an OBD link as a JobService. onStartJob marks the service as running in ObdPreferences
 * and, when the job has extras, copies the mode and duration from them into fields and launches a
 * SimulationRun in the service's coroutine scope. The run announces connection progress through
 * broadcastStatus. It then either stops after a warm-up (mode 5) or broadcasts every canned
 * command/response pair as a JSON record, pass after pass, until the duration has passed. Both
 * paths clear the running flag and end with a DATA_SENDING_DONE broadcast; the fields are written
 * before launch and only read inside the run.
 */
package in.droom.eco.obd;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.ui.platform.y_2;


import fi.m0_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import app.obd.prefs.ObdPreferences;

import quiz.CoroutineContextProvider;

import util.FloatRounder;

public final class OBDSimulationService extends JobService {
    public final CoroutineScope coroutineScope;
    /**
     * Selects the run path: 5 plays only the warm-up and every other value streams data; stays 1
     * unless the job extras carry "data_mode".
     */
    public int dataMode = 1;
    /**
     * Fixed command-to-response table; each loop pass broadcasts every entry once, in HashMap
     * iteration order, which need not match insertion order.
     */
    public final HashMap<String, String> responseMap;
    /**
     * Streaming duration in milliseconds, 60000 unless the extras carry "time_unit"; it is also
     * sent as text with START_TIMER.
     */
    public long intervalMillis = 60 * 1000;
    /**
     * Stamps each streamed record with the wall-clock time down to milliseconds, for example
     * 14:03:07.250.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");

    public OBDSimulationService() {
        final HashMap ecuResponses = new HashMap();
        ecuResponses.put("01 01 03 04 05 06 07", "0110:41010007E0001:0300000400057F2:06800783000000");
        ecuResponses.put("01 0B 0C 0D 0E 0F 11", "00E0:410B600C00001:0D000E800F64112:23000000000000");
        ecuResponses.put("01 14 15 1F 2E 33 3C", "0110:41141080155A1:FF1F00002E00332:603C128E000000");
        ecuResponses.put("01 42 43 44 45 46 47", "0100:4142316043001:0044FFFF4507462:44472300000000");
        ecuResponses.put("01 49 4A 4C 4F 56", "00E0:4149264A134C1:094F00000000562:80000000000000");
        responseMap = ecuResponses;

        final CoroutineScope scope = FloatRounder.createCoroutineScope(
                CoroutineContextProvider.get().plus(m0_2.b)
        );
        coroutineScope = scope;
    }

    @Override
    public final boolean onStartJob(JobParameters job) {

        Log.d("OBDSimulationService", "started job");
        ObdPreferences.Companion companion = ObdPreferences.companion;
        Context applicationContext = getApplicationContext();
        ObdPreferences instance = companion.getInstance(applicationContext);
        instance.setServiceRunning(true);

        // The containsKey checks below leave the field defaults in place for any key the extras
        // lack.
        BaseBundle persistableBundle = job != null ? job.getExtras() : null;

        if (persistableBundle != null) {
            if (persistableBundle.containsKey("data_mode")) {
                this.dataMode = persistableBundle.getInt("data_mode", 0);
            }
            if (persistableBundle.containsKey("time_unit")) {
                this.intervalMillis = persistableBundle.getLong("time_unit", 60 * 1000);
            }
            // Coroutine body of one run; as an inner class it reads dataMode and intervalMillis
            // when it runs, so the values set just above take effect.
            final class SimulationRun extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                SimulationRun(Continuation<? super SimulationRun> $completion) {
                    super(2, (Continuation) $completion);
                }

                /**
                 * invoke builds a fresh instance through create and starts it with Unit, so each
                 * call runs the body from its beginning.
                 */
                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    return ((SimulationRun) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new SimulationRun((Continuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object sourceString) {
                    try {
                        y_2.b0(sourceString);

                        // Mode 5 only plays the warm-up messages and then signals completion. It
                        // streams no data and clears the service-running flag before signalling.
                        if (dataMode == 5) {

                            broadcastStatus("in.droom.obdlibrary.OBD_CONNECTION_STATUS", "Connecting to Device", false);
                            Thread.sleep(3 * 1000);
                            broadcastStatus("in.droom.obdlibrary.OBD_CONNECTION_STATUS", "Please wait warming engine", true);
                            // With the earlier 3 s pause, this path takes about 13 s before the
                            // done broadcast.
                            Thread.sleep(10 * 1000);
                            ObdPreferences.companion.getInstance(getApplicationContext()).setServiceRunning(false);
                            broadcastStatus("in.droom.obdlibrary.DATA_SENDING_DONE", "data", false);
                        } else {

                            // Two 3 s pauses, six seconds in all, separate these status messages
                            // from the timer broadcast.
                            broadcastStatus("in.droom.obdlibrary.OBD_CONNECTION_STATUS", "Connecting to Device", false);
                            Thread.sleep(3 * 1000);
                            broadcastStatus("in.droom.obdlibrary.OBD_CONNECTION_STATUS", "Please wait", true);
                            Thread.sleep(3 * 1000);

                            // Sends the duration as decimal text, e.g. "60000" with the default,
                            // before the first record goes out.
                            broadcastStatus("in.droom.obdlibrary.START_TIMER", String.valueOf(intervalMillis), true);

                            long startTime = System.currentTimeMillis();
                            long unixTimestamp = 0L;
                            // Elapsed time is checked only before each pass, so a pass that
                            // crosses the limit still finishes. With 60000 ms and passes of just
                            // over 1 s, about 60 passes run, each sending all five records; a
                            // duration of 0 or less stops before the first pass.
                            while (true) {
                                if (unixTimestamp >= intervalMillis) {
                                    break;
                                }
                                Thread.sleep(1000L);
                                for (Map.Entry<String, String> entry : responseMap.entrySet()) {
                                    String cmd = entry.getKey();
                                    String response = entry.getValue();
                                    // Each record holds the command, its canned response, the
                                    // current time and combined_response set to true; the boolean
                                    // extra stays false for data broadcasts.
                                    JSONObject obj = new JSONObject();

                                    obj.put("command", cmd);
                                    obj.put("response", response);
                                    obj.put("time", timeFormat.format(Calendar.getInstance().getTime()));
                                    obj.put("combined_response", true);
                                    String responseString = obj.toString();
                                    broadcastStatus("in.droom.obdlibrary.OBD_REAL_TIME_DATA", responseString, false);
                                }
                                unixTimestamp = System.currentTimeMillis() - startTime;
                            }

                            ObdPreferences.Companion companion = ObdPreferences.companion;
                            Context applicationContext = getApplicationContext();
                            ObdPreferences instance = companion.getInstance(applicationContext);
                            // The flag is cleared before DATA_SENDING_DONE, so a receiver that
                            // reads the preference on that broadcast already sees false.
                            instance.setServiceRunning(false);

                            broadcastStatus("in.droom.obdlibrary.DATA_SENDING_DONE", "data", false);
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // JSONException from put and InterruptedException from sleep leave here as
                        // they are, not wrapped.
                        throw sneakyThrow(throwable);
                    }
                }

                // Rethrows checked exceptions unchanged, since invokeSuspend declares none.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            y_2.L(coroutineScope, null, 0, new SimulationRun(null), 3);

            return false;

        }
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters job) {
        return false;
    }

    /**
     * Every broadcast carries data as a string extra and status as a boolean extra under fixed
     * keys; receivers tell messages apart only by the action.
     */
    public final void broadcastStatus(String action, String data, boolean status) {
        Intent intent = new Intent(action);

        intent.putExtra("in.droom.obdlibrary.OBD_EXTRA_DATA", data);
        intent.putExtra("in.droom.obdlibrary.OBD_DEVICE_CONNECTION_STATUS", status);
        sendBroadcast(intent);

    }

}
