package in.droom.eco.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.obd.ConnectStep;
import app.obd.ProgressStatus;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.obdlibrary.OBDService;
import stubserver.EcoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * J11 OBD: the OBD screen (OBDActivity, opened with the order as the inspection's OBD bucket opens
 * it) finds the paired device, then runs the engine idle test through the OBD library's service;
 * past the Bluetooth socket an ELM327 adapter answers (this test plays it); the readings the
 * screen gets from the service's broadcasts are written to the test's file, kept in the local
 * database for upload, and the queued OBD_DATA_SYNC sends them to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ObdReadingsTest.Elm327.class)
public class ObdReadingsTest {

    /** A paired adapter whose serial socket answers as an ELM327 with an engine idling. */
    @Implements(BluetoothDevice.class)
    public static class Elm327 extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ShadowBluetoothSocket ends = Shadow.extract(socket);
            InputStream commands = ends.getOutputStreamSink();
            OutputStream answers = ends.getInputStreamFeeder();
            Thread adapter = new Thread(() -> {
                try {
                    StringBuilder command = new StringBuilder();
                    for (int c; (c = commands.read()) != -1; ) {
                        if (c != '\r') {
                            command.append((char) c);
                            continue;
                        }
                        String answer = command.toString().startsWith("AT") ? "OK" : "41 0C 0B B8 41 0D 00";
                        command.setLength(0);
                        answers.write((answer + "\r\r>").getBytes(StandardCharsets.US_ASCII));
                    }
                } catch (Exception closed) {
                    // the service closed the socket
                }
            });
            adapter.setDaemon(true);
            adapter.start();
            return socket;
        }
    }

    private EcoServer server;

    @Before
    public void start() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        System.setProperty("eco.obdRunMillis", "3000");
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        Application app = ECOApplication.getInstance();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice obd = ShadowBluetoothDevice.newInstance("00:1D:A5:68:98:8B");
        shadowOf(obd).setName("OBDII");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(obd));
        // WorkManager as androidx.startup starts it in the app (Robolectric runs no providers, and
        // its ApplicationInfo has no process name); the network validated.
        Configuration config = new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("eco.baseUrl");
        System.clearProperty("eco.obdRunMillis");
    }

    /** Runs the main looper (and the clock delays and services wait on) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static Fragment shown(OBDActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.obd_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int pendingFiles(SupportSQLiteDatabase db, String orderId) {
        try (Cursor c = db.query("SELECT url FROM inspectionObdFiles WHERE eco_order_id = ? AND status = 0", new Object[]{orderId})) {
            return c.getCount();
        }
    }

    @Test
    public void idleTestReadingsAreShownSavedAndUploaded() throws Exception {
        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5002");
        Intent open = new Intent(ECOApplication.getInstance(), OBDActivity.class).putExtra("order_entity", order)
                .putExtra("fuel_type", "Petrol").putExtra("transmission_type", "Manual").putExtra("registration_number", "DL3CAB5678");
        OBDActivity obd = Robolectric.buildActivity(OBDActivity.class, open).setup().get();

        // Connect: the paired OBD device is found.
        ((InstructionsFragment) shown(obd)).binding.actionButton.performClick();
        waitFor(() -> obd.getViewModel().getProgressStatus().getValue() == ProgressStatus.DONE);
        TextView message = shown(obd).requireView().findViewById(R.id.messageText);
        assertEquals("Connected to device", message.getText().toString());
        shown(obd).requireView().findViewById(R.id.actionButton).performClick();

        // The idle engine test: the library's service reads the device until its run is over.
        waitFor(() -> shown(obd) instanceof InstructionsFragment);
        View start = ((InstructionsFragment) shown(obd)).binding.actionButton;
        assertEquals("Start Idle Testing", ((TextView) start).getText().toString());
        start.performClick();
        waitFor(() -> shadowOf(obd).peekNextStartedService() != null);
        Intent service = shadowOf(obd).getNextStartedService();
        assertEquals(OBDService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(OBDService.class, service).create().startCommand(0, 1);
        waitFor(() -> obd.getViewModel().getConnectStep().getValue() == ConnectStep.TEST_IDLE_ENGINE
                && obd.getViewModel().getProgressStatus().getValue() == ProgressStatus.DONE);
        TextView done = shown(obd).requireView().findViewById(R.id.messageText);
        assertEquals("Idle engine test completed", done.getText().toString());

        // Saved: the readings file, kept for upload; OBD_DATA_SYNC queued and run.
        File readings = new File(AppUtils.getUploadDir(), "ECO5002/ECO5002_engine_on.txt");
        String text = new String(Files.readAllBytes(readings.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("41 0C 0B B8") && text.contains("\"data_capturing_state\":\"engine_on\""));
        SupportSQLiteDatabase db = ECOApplication.getInstance().getComponent().getOrderRepository().database.getOpenHelper().getWritableDatabase();
        waitFor(() -> pendingFiles(db, "ECO5002") == 1);
        WorkManager work = WorkManager.getInstance(obd);
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("OBD_DATA_SYNC").get().get(0).getState());
        waitFor(() -> server.state().orderCopy("ECO5002").has("obd_readings"));
        assertTrue(server.state().orderCopy("ECO5002").getAsJsonArray("obd_readings").toString().contains("41 0C 0B B8"));
        waitFor(() -> pendingFiles(db, "ECO5002") == 0);
    }
}
