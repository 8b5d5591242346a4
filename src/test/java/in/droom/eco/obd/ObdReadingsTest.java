/*
 * Runs the OBD idle-engine path end to end in Robolectric, from the splash start through the
 * orders tab's service start and OTP, the bucket list and vehicle brief, then OBDActivity's
 * connect and idle test, and finally the saved readings file, its database row and the
 * OBD_DATA_SYNC upload. The Elm327 shadow gives every Bluetooth socket a thread that answers the
 * way an adapter does. Setup stores a session and today's declaration, grants permissions, pairs
 * one device, installs a WorkManager and marks the network validated. Every activity opened
 * through open() is kept in screens and torn down newest first after the test, and waitFor drives
 * the looper clock while background threads run.
 */
package in.droom.eco.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.obd.ConnectStep;
import app.obd.ProgressStatus;
import app.databinding.InspectionRequestItemBinding;
import app.upload.AppUtils;
import dialog.ConfirmClickAction;
import dialog.ConfirmationDialog;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionScreensFragment;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;
import in.droom.obdlibrary.OBDService;
import stubserver.EcoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * OBD from the start: an accepted car inspection's service is started from its card on the
 * orders tab (Start Service, the customer's OTP); in the bucket flow (InspectionActivity) the OBD
 * bucket waits for the vehicle brief, then opens the OBD screen (OBDActivity), which finds the
 * paired device and runs the engine idle test through the OBD library's service; past the
 * Bluetooth socket an ELM327 adapter answers (this test plays it); the readings the screen gets
 * from the service's broadcasts are written to the test's file, kept in the local database for
 * upload, and the queued OBD_DATA_SYNC sends them to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ObdReadingsTest.Elm327.class)
public class ObdReadingsTest {

    /** A paired adapter whose serial socket answers as an ELM327 with an engine idling. */
    @Implements(BluetoothDevice.class)
    public static class Elm327 extends ShadowBluetoothDevice {
        /**
         * Every RFCOMM socket the app opens on a BluetoothDevice comes from here. The shadow
         * socket's output sink receives what the app writes, and its input feeder supplies what
         * the app reads, so one thread reads commands from the sink and writes replies into the
         * feeder.
         */
        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ShadowBluetoothSocket ends = Shadow.extract(socket);
            InputStream commands = ends.getOutputStreamSink();
            OutputStream answers = ends.getInputStreamFeeder();
            Thread adapter = new Thread(() -> {
                try {
                    StringBuilder command = new StringBuilder();
                    // Characters are collected until a carriage return ends the command; read()
                    // returning -1 when the stream closes ends the loop.
                    for (int c; (c = commands.read()) != -1; ) {
                        if (c != '\r') {
                            command.append((char) c);
                            continue;
                        }
                        // Commands starting with AT get OK. Every other command gets the same
                        // fixed reading line, which the test later looks for in the saved file and
                        // on the server.
                        String answer = command.toString().startsWith("AT") ? "OK" : "41 0C 0B B8 41 0D 00";
                        command.setLength(0);
                        // Each reply ends with two carriage returns and the '>' prompt, the way an
                        // ELM327 signals that it is ready for the next command.
                        answers.write((answer + "\r\r>").getBytes(StandardCharsets.US_ASCII));
                    }
                } catch (Exception closed) {
                    // the service closed the socket
                }
            });
            // The thread is a daemon, so a thread still blocked on read cannot keep the JVM alive
            // after the test.
            adapter.setDaemon(true);
            adapter.start();
            return socket;
        }
    }

    private EcoServer server;
    /**
     * Holds the controller of every activity opened through open(), in opening order, so stop()
     * can destroy them newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // Set so the idle test's run lasts 3000 ms and the waits below can see it finish; cleared
        // again in stop().
        System.setProperty("eco.obdRunMillis", "3000");
        // The profile carries only tech_id; the token is stored separately as LOGIN_TOKEN.
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        // The declaration is dated from today's clock on every run, with proceed set to 1, so it
        // counts as made today.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        Application app = ECOApplication.getInstance();
        // Location and Bluetooth connect/scan permissions are granted up front, so the device
        // search does not stop at a permission request.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // The adapter reports this one bonded device named OBDII; its sockets come from the Elm327
        // shadow.
        BluetoothDevice obd = ShadowBluetoothDevice.newInstance("00:1D:A5:68:98:8B");
        shadowOf(obd).setName("OBDII");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(obd));
        // WorkManager as androidx.startup starts it in the app (Robolectric runs no providers, and
        // its ApplicationInfo has no process name); the network validated.
        Configuration config = new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build();
        // Installing a delegate makes WorkManager.getInstance return this instance, so both the
        // app's OBD_DATA_SYNC enqueue and the test's lookup use it; its task executor is a real
        // background one, so the work actually runs.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets the INTERNET and VALIDATED capabilities, so work that waits for
        // a connected network is allowed to run.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void stop() {
        // Activities are paused, stopped and destroyed newest first, so none is destroyed while an
        // activity it started is still open.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        server.stop();
        System.clearProperty("eco.baseUrl");
        System.clearProperty("eco.obdRunMillis");
    }

    /** Runs the main looper (and the clock delays and services wait on) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds. Each round moves the main looper's clock ahead 100 ms, running
        // posted and delayed work, then sleeps 40 ms so the socket thread, network calls and
        // WorkManager can progress. That is at most 30 s of looper time and 12 s of wall time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
        // The condition is checked once more after the loop, so a condition that never held fails
        // with this message.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * The OBD screen shows its steps through the navigation host in obd_nav_host; the primary
     * navigation fragment of that host's child manager is the step currently on screen.
     */
    private static Fragment shown(OBDActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.obd_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Builds and shows the activity the intent starts (closed after the test). */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent really targets the expected activity before building it, so a
        // wrong screen fails here rather than later at a cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The row of the list showing the text (scrolled into view and laid out). */
    private static View row(RecyclerView list, String text) {
        // Rows exist only once they are laid out, so each position is scrolled to, then measured
        // at exactly 1080 by 1920 and laid out before its view holder is read. The first row whose
        // subtree holds the text is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (withText(row, text) != null) return row;
        }
        throw new AssertionError(text + " not listed");
    }

    private static View withText(View root, String text) {
        // contentEquals compares the String with the view's CharSequence, styled or not; the
        // search is depth-first and returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int pendingFiles(SupportSQLiteDatabase db, String orderId) {
        // Only rows with status 0 are counted. The test expects one such row after the readings
        // are saved and none once the upload has finished; try-with-resources closes the cursor.
        try (Cursor c = db.query("SELECT url FROM inspectionObdFiles WHERE eco_order_id = ? AND status = 0", new Object[]{orderId})) {
            return c.getCount();
        }
    }

    @Test
    public void idleTestReadingsAreShownSavedAndUploaded() throws Exception {
        // The stored session's start opens the home screen; the accepted order's card starts its service.
        SplashActivity splash = open(SplashActivity.class, new Intent(ECOApplication.getInstance(), SplashActivity.class));
        // The splash start finds the stored session and starts the next screen; peek leaves the
        // intent queued for open() to take.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeScreen home = open(HomeScreen.class, shadowOf(splash).getNextStartedActivity());
        clickOn(home.binding.bottomNavigation.findViewById(R.id.navigation_orders));
        shadowOf(Looper.getMainLooper()).idle();
        InspectionRequestsMainFragment orders = (InspectionRequestsMainFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> !orders.ordersAdapter.getOrders().isEmpty());
        // Tab 1 holds the accepted orders; ECO5031 must be loaded there before its card is looked
        // for.
        orders.binding.tabs.getTabAt(1).select();
        waitFor(() -> orders.ordersAdapter.getOrders().stream().anyMatch(order -> "ECO5031".equals(order.getEco_order_id())));
        // The card is found by the customer's name shown on it; on this accepted card, retryButton
        // is the service start action.
        clickOn(((InspectionRequestItemBinding) DataBindingUtil.getBinding(row(orders.binding.ordersList, "Vikram Sethi"))).retryButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog's confirm action is run directly through ConfirmClickAction
        // instead of clicking its button.
        new ConfirmClickAction((ConfirmationDialog) orders.getChildFragmentManager().findFragmentByTag("ConfirmationDialog")).invoke();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("3175");
        // The OTP entered must be one the server accepts, because the wait below needs
        // InspectionActivity to start.
        clickOn(otp.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        InspectionActivity inspection = open(InspectionActivity.class, shadowOf(home).getNextStartedActivity());

        // The bucket list: the OBD bucket waits for the vehicle brief.
        FragmentManager flow = inspection.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // The list is ready once it shows two buckets. OBD is tapped first to bring up the dialog
        // asking for the vehicle brief, and that dialog is then dismissed.
        waitFor(() -> flow.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) flow.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        clickOn(row(((InspectionBucketsFragment) flow.getPrimaryNavigationFragment()).binding.list, "OBD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please complete vehicle brief bucket before starting obd bucket.") != null);
        ShadowDialog.getLatestDialog().dismiss();
        clickOn(row(((InspectionBucketsFragment) flow.getPrimaryNavigationFragment()).binding.list, "Vehicle brief"));
        waitFor(() -> flow.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        InspectionScreensFragment brief = (InspectionScreensFragment) flow.getPrimaryNavigationFragment();
        // Its questions are laid out one under another, each as wide as the screen.
        waitFor(() -> withText(brief.requireView(), "Diesel") != null && withText(brief.requireView(), "Diesel").getWidth() > 0);
        // Clicking needs a laid-out view, so the wait above also required the option to have a
        // width.
        clickOn(withText(brief.requireView(), "Diesel"));
        clickOn(withText(brief.requireView(), "Manual"));
        // Diesel and Manual answer the brief's questions. Finishing returns to the bucket list,
        // and the chosen fuel reaches the OBD screen as "diesel".
        clickOn(brief.binding.finishButton);
        waitFor(() -> flow.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment);
        clickOn(row(((InspectionBucketsFragment) flow.getPrimaryNavigationFragment()).binding.list, "OBD"));
        // The OBD bucket starts OBDActivity for a result, so the intent is taken from the
        // for-result queue.
        OBDActivity obd = open(OBDActivity.class, shadowOf(inspection).getNextStartedActivityForResult().intent);
        assertEquals("diesel", obd.getViewModel().getFuelType());

        // Connect: the paired OBD device is found.
        clickOn(((InstructionsFragment) shown(obd)).binding.actionButton);
        // DONE on the connect step means the paired device was found and its socket opened.
        waitFor(() -> obd.getViewModel().getProgressStatus().getValue() == ProgressStatus.DONE);
        TextView message = shown(obd).requireView().findViewById(R.id.messageText);
        assertEquals("Connected to device", message.getText().toString());
        clickOn(shown(obd).requireView().findViewById(R.id.actionButton));

        // The idle engine test: the library's service reads the device until its run is over.
        waitFor(() -> shown(obd) instanceof InstructionsFragment);
        // After the connected message, the action button advances to the next instructions step,
        // whose button starts the idle test.
        View start = ((InstructionsFragment) shown(obd)).binding.actionButton;
        assertEquals("Start Idle Testing", ((TextView) start).getText().toString());
        clickOn(start);
        waitFor(() -> shadowOf(obd).peekNextStartedService() != null);
        Intent service = shadowOf(obd).getNextStartedService();
        assertEquals(OBDService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the screen's intent is used to
        // create OBDService and deliver one start command; from then on the service talks to the
        // Elm327 socket and broadcasts readings.
        Robolectric.buildService(OBDService.class, service).create().startCommand(0, 1);
        // The idle step reaching DONE means the service's 3000 ms run has ended and the screen has
        // handled its broadcasts.
        waitFor(() -> obd.getViewModel().getConnectStep().getValue() == ConnectStep.TEST_IDLE_ENGINE
                && obd.getViewModel().getProgressStatus().getValue() == ProgressStatus.DONE);
        TextView done = shown(obd).requireView().findViewById(R.id.messageText);
        assertEquals("Idle engine test completed", done.getText().toString());

        // Saved: the readings file, kept for upload; OBD_DATA_SYNC queued and run.
        File readings = new File(AppUtils.getUploadDir(), "ECO5031/ECO5031_engine_on.txt");
        // The file lies under the upload directory as <order>/<order>_engine_on.txt. It must hold
        // the adapter's reading line together with JSON giving the capturing state and the
        // registration number.
        String text = new String(Files.readAllBytes(readings.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("41 0C 0B B8") && text.contains("\"data_capturing_state\":\"engine_on\"")
                && text.contains("\"registration_number\":\"HR26OB3100\""));
        SupportSQLiteDatabase db = ECOApplication.getInstance().getComponent().getOrderRepository().database.getOpenHelper().getWritableDatabase();
        // One pending row for the order means the file is kept for upload; the unique
        // OBD_DATA_SYNC work is then expected to be ENQUEUED.
        waitFor(() -> pendingFiles(db, "ECO5031") == 1);
        WorkManager work = WorkManager.getInstance(obd);
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("OBD_DATA_SYNC").get().get(0).getState());
        // The work uploads the file, and the server's copy of the order gains obd_readings
        // containing the reading line; after that the pending row count drops to 0.
        waitFor(() -> server.state().orderCopy("ECO5031").has("obd_readings"));
        assertTrue(server.state().orderCopy("ECO5031").getAsJsonArray("obd_readings").toString().contains("41 0C 0B B8"));
        waitFor(() -> pendingFiles(db, "ECO5031") == 0);
    }
}
