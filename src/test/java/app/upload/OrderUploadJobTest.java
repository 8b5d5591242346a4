/*
 * Drives one inspection order from the home screen's orders tab to a finished upload, using the
 * app's real activities and fragments under Robolectric against a local EcoServer. The @Before
 * method builds a signed-in state: a profile, a login token preference, today's declaration and
 * granted permissions. It then runs SplashActivity until it has loaded inspection metadata and
 * started its next activity, and that intent becomes the HomeScreen the test drives. Every
 * asynchronous step is awaited with waitFor, which drains the main looper and sleeps briefly so
 * background work can progress. The card, shown, withText and first helpers find rows and views by
 * walking adapter data or the view tree.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.databinding.InspectionRequestItemBinding;
import app.order.OrderRepository;
import com.google.android.gms.tasks.Tasks;
import dialog.ConfirmClickAction;
import dialog.ConfirmationDialog;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.image_processing.ImageCaptureActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionScreensFragment;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.order.OrdersMainViewModel;
import in.droom.eco.util.LocationUpdateIntentService;
import in.droom.eco.velocity.UploadObservationDataFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubserver.EcoServer;
import stubserver.EcoState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start: with a stored session the home screen's orders tab starts an accepted car
 * inspection (Start Service, the customer's OTP); in the bucket flow (InspectionActivity) every
 * bucket is answered, its photos taken, and the flow's Finish submits the inspection where it
 * ends (the location asked for, the order marked complete on the server). Back on the orders
 * tab, the completed card's Upload opens the upload screen (UploadObservationDataFragment), whose
 * start zips the order's photos one archive per screen, sends the report data and the archives in
 * chunks to the server stand-in and asks for the report; the orders screen is told
 * (onOrderUploaded) and the order's local rows are cleared (ClearOrderDatabaseContinuation).
 * Native graphics, so the photos are real JPEGs, together large enough for several chunks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderUploadJobTest {

    /**
     * A new server is started from port 0 for every test, and its address is read back through
     * baseUrl().
     */
    private EcoServer server;
    private ActivityController<SplashActivity> splash;
    private ActivityController<HomeScreen> home;
    /**
     * Runs the final repository query away from the test thread, which under Robolectric is the
     * main thread; it is shut down in close().
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void startWithStoredSession() throws Exception {
        server = EcoServer.start(0);
        // The app reads the server address from this property, so it must be set before any
        // activity is built.
        System.setProperty("eco.baseUrl", server.baseUrl());
        // WorkManager.initialize throws if WorkManager is already initialized in the process, so
        // the guard lets this setup run before every test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ECOApplication.getInstance(), new Configuration.Builder().build());
        ProfileEntity profile = new ProfileEntity();
        // The tech id 101 is the one the closing repository query filters on.
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the host locale, so current_date
        // equals today's date in the stored declaration.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        // The permissions are granted on the application up front, so the location and camera
        // steps never wait on a permission result.
        shadowOf(ECOApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // This is reset so the wait below sees the splash screen's own load, not a value left in
        // this static field.
        AppState.inspectionMetaDataList = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Both conditions are needed: the metadata load and the start of the next activity can
        // finish in either order.
        waitFor(() -> AppState.inspectionMetaDataList != null && shadowOf(splash.get()).peekNextStartedActivity() != null);
        // The intent is peeked in the wait and taken here, so HomeScreen is built with exactly the
        // intent the splash screen sent.
        home = Robolectric.buildActivity(HomeScreen.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    }

    @After
    public void close() {
        // The activities are torn down before the server stops and the property is cleared, so the
        // next test starts with a new server and address.
        home.pause().stop().destroy();
        splash.pause().stop().destroy();
        io.shutdown();
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void aFinishedInspectionIsUploadedInChunksAndCleared() throws Exception {
        // The orders tab: the accepted order's Start Service, Yes, the customer's OTP.
        clickOn(home.get().binding.bottomNavigation.findViewById(R.id.navigation_orders));
        // The looper is drained so the navigation to the orders tab commits before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the current destination, here the orders
        // tab.
        InspectionRequestsMainFragment tab = (InspectionRequestsMainFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        // The tab is switched only once the adapter holds orders; before that no card can be
        // found.
        waitFor(() -> !tab.ordersAdapter.getOrders().isEmpty());
        // Tab index 1 is the accepted tab; the completed tab used later is index 2.
        tab.binding.tabs.getTabAt(1).select();
        // card returns null until the order's row is bound, so this waits for a bound row, not
        // just for the data.
        waitFor(() -> card(tab, "ECO5013") != null);
        clickOn(card(tab, "ECO5013").retryButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation's Yes is given by invoking ConfirmClickAction on the dialog fragment
        // found by its tag, rather than by tapping a button.
        new ConfirmClickAction((ConfirmationDialog) tab.getChildFragmentManager().findFragmentByTag("ConfirmationDialog")).invoke();
        // Another dialog may be the latest one first, so the wait also requires the OTP input to
        // be present.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("5813");
        clickOn(otp.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        // The intent is kept so the flow's result can later be delivered against the same request.
        Intent open = shadowOf(home.get()).getNextStartedActivity();

        // The bucket flow: Engine answered; Exterior answered with photos of the front bumper.
        ActivityController<InspectionActivity> flow = Robolectric.buildActivity(InspectionActivity.class, open).setup();
        FragmentManager screens = flow.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // The wait is for two buckets: Exterior at position 0 and Engine at position 1, as opened
        // below.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        InspectionScreensFragment engine = openBucket(screens, 1);
        clickOn(withText(engine.requireView(), "Yes"));
        Spinner smoke = first(engine.requireView(), Spinner.class);
        // A touch down and up opens the spinner, and its four entries are awaited before a
        // selection is made.
        smoke.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        smoke.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> smoke.getAdapter().getCount() == 4);
        // Selection 1 picks the second of the four entries.
        smoke.setSelection(1);
        clickOn(engine.binding.finishButton);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment);
        InspectionScreensFragment exterior = openBucket(screens, 0);
        clickOn(withText(exterior.requireView(), "Good"));
        clickOn(withText(exterior.requireView(), "Bonnet"));
        // Three shots (the host has no camera: each is handed over as CameraX's saved-image callback
        // does), noisy enough for the screen's archive to go in several chunks.
        for (int n = 0; n < 3; n++) {
            // The clickable row sits two levels above the label's TextView.
            clickOn((View) withText(exterior.requireView(), "Photo of the front bumper").getParent().getParent());
            Intent capture = shadowOf(flow.get()).getNextStartedActivityForResult().intent;
            ActivityController<ImageCaptureActivity> camera = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup();
            // The file_name extra carries the File the app expects the shot to be written to.
            File shot = (File) capture.getSerializableExtra("file_name");
            // Each photo is 1200 × 1600 = 1,920,000 opaque pixels of random colour, seeded with n
            // so every shot differs but is reproducible; noise compresses poorly, so the JPEGs at
            // quality 95 stay large.
            int[] pixels = new int[1200 * 1600];
            Random random = new Random(n);
            for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0x1000000);
            try (FileOutputStream out = new FileOutputStream(shot)) {
                Bitmap.createBitmap(pixels, 1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // The saved-image callback is invoked directly with the written file's Uri.
            camera.get().onImageSaved(Uri.fromFile(shot));
            waitFor(camera.get()::isFinishing);
            // The capture screen's result is delivered to the flow only after it is finishing,
            // when its result code and intent are set.
            shadowOf(flow.get()).receiveResult(capture, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
            camera.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Finish on the first Exterior screen moves on to its next screen, which is recognised by
        // the "Tyres" text.
        clickOn(exterior.binding.finishButton);
        waitFor(() -> withText(exterior.requireView(), "Tyres") != null);
        EditText tread = first(exterior.requireView(), EditText.class);
        // The field is focused before and unfocused after the text is set, as typing would do, so
        // anything the screen does on focus change runs.
        tread.requestFocus();
        tread.setText("4");
        tread.clearFocus();
        clickOn(exterior.binding.finishButton);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment);

        // Every bucket done: the list's Finish asks for the location at which the inspection is
        // submitted (Play services are missing here: the fix is handed over as the fused client's).
        InspectionBucketsFragment buckets = (InspectionBucketsFragment) screens.getPrimaryNavigationFragment();
        // The list's first button is awaited until it is visible, which happens once every bucket
        // is done.
        waitFor(() -> buckets.binding.firstButton.getVisibility() == View.VISIBLE);
        clickOn(buckets.binding.firstButton);
        // The Finish starts LocationUpdateIntentService; the test builds that service itself from
        // the same intent and runs onHandleIntent on the test thread.
        Intent locate = shadowOf(ECOApplication.getInstance()).getNextStartedService();
        LocationUpdateIntentService service = Robolectric.buildIntentService(LocationUpdateIntentService.class, locate).create().get();
        service.onHandleIntent(locate);
        Location fix = new Location("fused");
        fix.setLatitude(28.4595);
        fix.setLongitude(77.0266);
        // The fix reaches LastLocationListener as an already completed task, the same shape the
        // fused client's last-location call returns.
        new LastLocationListener(service).onComplete(Tasks.forResult(fix));
        waitFor(flow.get()::isFinishing);
        // The server must already show the order as complete when the flow finishes.
        assertEquals("complete", server.state().orderCopy("ECO5013").get("order_status").getAsString());
        // The flow's result is passed back to HomeScreen against the intent that opened it, so the
        // orders reload.
        shadowOf(home.get()).receiveResult(open, shadowOf(flow.get()).getResultCode(), shadowOf(flow.get()).getResultIntent());
        flow.pause().stop().destroy();

        // The orders are loaded again: the order has left the accepted tab. On the completed tab
        // its card's Upload opens the upload screen, which waits for its start row (the Start
        // Service OTP verified before is not its own): nothing is sent until the row is tapped.
        waitFor(() -> shown(tab, "ECO5013") == null);
        tab.binding.tabs.getTabAt(2).select();
        // acceptButton on a completed card is its Upload action, and it is only usable once shown.
        waitFor(() -> card(tab, "ECO5013") != null && card(tab, "ECO5013").acceptButton.isShown());
        clickOn(card(tab, "ECO5013").acceptButton);
        shadowOf(Looper.getMainLooper()).idle();
        UploadObservationDataFragment upload = (UploadObservationDataFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        // 80 rounds of 25 ms give about two seconds for any automatic start to happen before the
        // test asserts that nothing was sent.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.state().uploadsOf("ECO5013").isEmpty());
        assertEquals("Start upload", upload.getBinding().labelOne.getText().toString());
        // The footer row is the start row that begins the upload.
        clickOn(upload.getBinding().footerRow);
        // The manager lets go of itself once the order's upload has ended (notifyOrderState).
        waitFor(() -> OrderUploadManager.Companion.getActiveInstance() == null);
        // labelTwo's text is the failure message, so a failed upload reports what the screen said.
        assertEquals(upload.getBinding().labelTwo.getText().toString(), View.VISIBLE, upload.getBinding().rowThree.getVisibility());

        // One archive per screen with photos, sent in several chunks and closed by its last one.
        List<EcoState.Upload> received = server.state().uploadsOf("ECO5013");
        // Only the Exterior bucket has photos, so a single archive is expected.
        assertEquals(1, received.size());
        assertTrue(received.get(0).uniqueId, received.get(0).complete);
        // More than one chunk is expected because the three noisy JPEGs exceed one chunk's size.
        assertTrue(received.get(0).uniqueId, received.get(0).chunkCount() > 1);
        assertEquals("report_generated", server.state().orderCopy("ECO5013").get("is_report_generated").getAsString());
        assertEquals(server.baseUrl() + "reports/ECO5013.pdf", server.state().orderCopy("ECO5013").get("report_pdf").getAsString());
        assertEquals("100 %", upload.getBinding().labelThree.getText().toString());

        // The orders screen is told (the order is to be shown on the completed tab) and the
        // order's local rows are cleared.
        assertEquals(new OrdersMainViewModel.JumpOrder("ECO5013", 2), tab.getOrdersViewModel().getJumpOrderEvent().getValue().peekContent());
        OrderRepository repository = ECOApplication.getInstance().getComponent().getOrderRepository();
        // Each poll submits the query to io and blocks on its result; any exception fails the test
        // at once instead of being retried.
        waitFor(() -> {
            try {
                return io.submit(() -> repository.queryItems("ECO5013", "101", "exterior", "201").isEmpty()).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps a bucket of the list; its checklist screen. */
    private static InspectionScreensFragment openBucket(FragmentManager screens, int position) {
        RecyclerView list = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        clickOn(list.findViewHolderForAdapterPosition(position).itemView);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        return (InspectionScreensFragment) screens.getPrimaryNavigationFragment();
    }

    /**
     * Finds the order's position in the adapter data, scrolls to it and drains the looper so the
     * row binds, then returns the row's data binding. It returns null when the order is absent or
     * its row is not yet bound.
     */
    static InspectionRequestItemBinding card(InspectionRequestsMainFragment orders, String ecoOrderId) {
        RecyclerView rows = orders.binding.ordersList;
        List<InspectionRequestOrderEntity> shown = orders.ordersAdapter.getOrders();
        for (int i = 0; i < shown.size(); i++) {
            if (ecoOrderId.equals(shown.get(i).getEco_order_id())) {
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                return row == null ? null : DataBindingUtil.getBinding(row.itemView);
            }
        }
        return null;
    }

    /**
     * Looks only at the adapter data, so it answers whether the order is listed whatever the views
     * show.
     */
    static InspectionRequestOrderEntity shown(InspectionRequestsMainFragment orders, String ecoOrderId) {
        for (InspectionRequestOrderEntity o : orders.ordersAdapter.getOrders()) {
            if (ecoOrderId.equals(o.getEco_order_id())) return o;
        }
        return null;
    }

    /**
     * Searches depth-first in pre-order, so the first match in layout order wins; contentEquals
     * compares character content, so styled text still matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Searches depth-first in pre-order, and the root itself counts, so it returns the outermost,
     * first view of the type.
     */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Polls up to 600 times with 25 ms sleeps, about 15 seconds in all, draining the main looper
     * each round. A last drain runs before the final check, so a condition met at the very end
     * still passes; otherwise the assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
