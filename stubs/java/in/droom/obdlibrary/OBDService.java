// Stand-in for the maker's OBD library service (in.droom.obdlibrary.OBDService, a device driver that
// is not served anywhere). It does what the app asks of it with a plain ELM327 adapter over
// Bluetooth serial (RFCOMM): on "in.droom.eco.START_OBD_SERVICE" it connects to the paired device it
// is handed, resets the adapter, then for the requested time (time_unit, ms) asks the engine's
// mode-01 values once a second and broadcasts each answer (warming: the coolant temperature as a message); "in.droom.eco.STOP_OBD_SERVICE" ends the
// run. Every event goes to the app as the library's broadcasts (in.droom.obdlibrary.*), with the
// library's extras. A device that cannot be reached gives FAILED. Only what the app calls is here.
package in.droom.obdlibrary;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class OBDService extends Service {
    public static final String ACTION_START = "in.droom.eco.START_OBD_SERVICE";
    public static final String ACTION_STOP = "in.droom.eco.STOP_OBD_SERVICE";
    public static final String OBD_CONNECTION_STATUS = "in.droom.obdlibrary.OBD_CONNECTION_STATUS";
    public static final String OBD_REAL_TIME_DATA = "in.droom.obdlibrary.OBD_REAL_TIME_DATA";
    public static final String OBD_REAL_TIME_MIS_DATA = "in.droom.obdlibrary.OBD_REAL_TIME_MIS_DATA";
    public static final String DATA_SENDING_DONE = "in.droom.obdlibrary.DATA_SENDING_DONE";
    public static final String START_TIMER = "in.droom.obdlibrary.START_TIMER";
    public static final String FAILED = "in.droom.obdlibrary.FAILED";
    public static final String EXTRA_MESSAGE = "in.droom.obdlibrary.EXTRA_MESSAGE";
    public static final String EXTRA_DATA = "in.droom.obdlibrary.OBD_EXTRA_DATA";
    public static final String EXTRA_DATA_KEY = "in.droom.obdlibrary.OBD_EXTRA_DATA_KEY";
    public static final String EXTRA_DATA_VALUE = "in.droom.obdlibrary.OBD_EXTRA_DATA_VALUE";
    public static final String EXTRA_CONNECTION_STATUS = "in.droom.obdlibrary.OBD_DEVICE_CONNECTION_STATUS";

    /** The serial port profile of Bluetooth OBD adapters. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String CHANNEL = "obd_service";
    /** The mode-01 requests asked every second (several PIDs a request, as ELM327 allows). */
    private static final String[] REQUESTS = {
            "01 01 03 04 05 06 07", "01 0B 0C 0D 0E 0F 11", "01 14 15 1F 2E 33 3C",
            "01 42 43 44 45 46 47", "01 49 4A 4C 4F 56"};
    /** Engine warming (mode 5) asks only the coolant temperature. */
    private static final String[] WARMING_REQUESTS = {"01 05"};

    private volatile boolean running;
    private Thread worker;
    private BluetoothSocket socket;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification();
        String action = intent == null ? null : intent.getAction();
        if (ACTION_STOP.equals(action)) {
            finish();
            stopSelf();
            return START_NOT_STICKY;
        }
        if (ACTION_START.equals(action) && worker == null) {
            BluetoothDevice device = intent.getParcelableExtra("bluetooth_device");
            int mode = intent.getIntExtra("data_mode", 1);
            // eco.obdRunMillis (a test setting) shortens each run; readings still come once a second.
            long duration = Math.min(intent.getLongExtra("time_unit", 60_000L), Long.getLong("eco.obdRunMillis", Long.MAX_VALUE));
            running = true;
            worker = new Thread(() -> run(device, mode, duration), "OBDService");
            worker.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
    }

    private void finish() {
        running = false;
        closeSocket();
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void run(BluetoothDevice device, int mode, long duration) {
        if (device == null) {
            broadcast(FAILED, "No OBD device", false);
            stopSelf();
            return;
        }
        try {
            broadcast(OBD_CONNECTION_STATUS, "Connecting to Device", false);
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            for (String init : new String[]{"ATZ", "ATE0", "ATL0", "ATS0", "ATSP0"}) {
                ask(in, out, init);
            }
            broadcast(OBD_CONNECTION_STATUS, mode == 5 ? "Please wait warming engine" : "Please wait", true);
            if (mode != 5) {
                broadcast(START_TIMER, String.valueOf(duration), true);
            }
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH);
            String[] requests = mode == 5 ? WARMING_REQUESTS : REQUESTS;
            long start = System.currentTimeMillis();
            while (running && System.currentTimeMillis() - start < duration) {
                for (String request : requests) {
                    String response = ask(in, out, request);
                    if (mode == 5) {
                        broadcast(EXTRA_MESSAGE, "Engine coolant temperature: " + response, true);
                    } else {
                        JSONObject sample = new JSONObject();
                        sample.put("command", request);
                        sample.put("response", response);
                        sample.put("time", timeFormat.format(Calendar.getInstance().getTime()));
                        sample.put("combined_response", true);
                        broadcast(OBD_REAL_TIME_DATA, sample.toString(), true);
                    }
                }
                Thread.sleep(1000L);
            }
            if (running) {
                broadcast(DATA_SENDING_DONE, "data", true);
            }
        } catch (IOException | JSONException e) {
            Log.e("OBDService", "OBD device connection failed", e);
            if (running) {
                broadcast(FAILED, String.valueOf(e.getMessage()), false);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            running = false;
            closeSocket();
            stopSelf();
        }
    }

    /** Sends one command and reads the adapter's answer up to its '>' prompt. */
    private static String ask(InputStream in, OutputStream out, String command) throws IOException {
        out.write((command + "\r").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        StringBuilder answer = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '>') {
            answer.append((char) c);
        }
        if (c == -1) {
            throw new IOException("OBD device closed the connection");
        }
        return answer.toString().replace("\r", " ").replace("\n", " ").trim();
    }

    private void closeSocket() {
        BluetoothSocket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void broadcast(String action, String data, boolean status) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_CONNECTION_STATUS, status);
        sendBroadcast(intent);
    }

    private void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "OBD", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setContentTitle("OBD")
                .setContentText("Reading the vehicle's OBD data")
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .build();
        startForeground(1207, notification);
    }
}
