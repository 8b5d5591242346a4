/*
 * Drives the orders tab end to end under Robolectric against a local EcoServer that is started
 * fresh for each test. openOrdersTab stores a session and today's declaration, sets a last GPS fix
 * and opens HomeScreen on Orders. Each test then taps card buttons and checks both the cards and
 * the server's own record of the order. Server answers arrive off the main thread, so every step
 * goes through waitFor, which idles the main looper and polls until the views or the server state
 * match. card finds a row through the adapter's data and scrolls it into view, because
 * RecyclerView binds only laid-out rows.
 */
package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import app.databinding.AbstractBucketBinding;
import app.databinding.InspectionRequestItemBinding;
import app.upload.AppUtils;
import decoder.ScanResult;
import dialog.ConfirmClickAction;
import dialog.ConfirmationDialog;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.QRCodeScanActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.EcoServer;

/**
 * On the home screen's orders tab (HomeScreen with technician 101's stored session and
 * today's health declaration, bottom bar Orders), tapping the order cards' buttons against the
 * server stand-in: a new request is accepted, rescheduled and cancelled with a server reason; an
 * accepted order's trip is started and ended and its inspection starts after the customer's OTP,
 * at the technician's location; an order with a QR code starts once the scan hands back that
 * order, and its inspection lists its product's buckets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrdersJobTest.PlayServicesLocationOn.class, instrumentedPackages = "com.google.android.gms.location")
public class OrdersJobTest {

    /** Play services (missing here) answer the location-settings check: location is on. */
    @Implements(LocationServices.class)
    public static class PlayServicesLocationOn {
        /**
         * Replaces LocationServices.getSettingsClient for the instrumented location package, so
         * any settings check the app makes ends in RESULT_SUCCESS without a real client behind it.
         */
        @Implementation
        protected static SettingsClient getSettingsClient(android.app.Activity activity) {
            return new SettingsClient() {
                @Override
                public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                    // Tasks.forResult gives a task that is already complete, so the app's success
                    // path runs without waiting on background work.
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                }

                @Override
                public com.google.android.gms.common.api.internal.ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
                    return null;
                }
            };
        }
    }

    private EcoServer server;
    private HomeScreen home;
    /**
     * The orders fragment inside the nav host. openHome reassigns it whenever the home screen is
     * rebuilt, so card always reads the screen that is currently shown.
     */
    private InspectionRequestsMainFragment list;

    @Before
    public void openOrdersTab() throws Exception {
        // Port 0 asks for any free port. baseUrl then carries the real one, and it is passed to
        // the app through the eco.baseUrl system property.
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // A profile holding only tech_id, together with the login token below, forms the stored
        // session that HomeScreen opens with.
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // The declaration is dated with the device's current day in yyyy-MM-dd form, so it counts
        // as today's whenever the test runs; a fixed date would go stale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        // The phone knows where the technician is (its location manager's last fix).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6129);
        fix.setLongitude(77.2295);
        // Robolectric's LocationManager shadow returns this fix as the last known GPS location.
        // The trip test later expects exactly these coordinates as the order's start_lat and
        // start_lng on the server.
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        openHome();
        // The first card exists only after the order list comes back from the server, so setup
        // polls for it instead of idling once.
        waitFor(() -> card("ECO5001") != null);
    }

    /** The app opened on the home screen, bottom bar Orders. */
    private void openHome() {
        // setup() runs create, start and resume, so the activity and its bottom bar are live
        // before the tap.
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        clickOn(home.binding.bottomNavigation.findViewById(R.id.navigation_orders));
        // Lets the navigation to the orders destination commit before its fragment is looked up.
        idle();
        // The orders screen is the nav host's primary navigation fragment; findFragmentById alone
        // would only return the host.
        list = (InspectionRequestsMainFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void stopServer() {
        // Clearing the property after stopping means the next test's server URL is the only one
        // the app can see.
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    /**
     * Runs every task queued on the paused main looper, including posted view updates and
     * callbacks from finished network calls.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 rounds: each round idles the looper and then sleeps 20 ms so background
     * threads can deliver. That gives about 6 s at most before the final check fails with
     * "condition not reached". The last idle lets a condition met in the final round still pass.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost; polling carries on
                // regardless.
                Thread.currentThread().interrupt();
            }
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The card of the order on the shown tab, scrolled into view. */
    private InspectionRequestItemBinding card(String ecoOrderId) {
        RecyclerView rows = list.binding.ordersList;
        List<InspectionRequestOrderEntity> orders = list.ordersAdapter.getOrders();
        // Searches the adapter's list, not the views, since an off-screen row has no view holder
        // to search.
        for (int i = 0; i < orders.size(); i++) {
            if (ecoOrderId.equals(orders.get(i).getEco_order_id())) {
                // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition
                // gives null for a row not yet laid out, and card passes that null on so a waitFor
                // can retry.
                rows.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                return row == null ? null : DataBindingUtil.getBinding(row.itemView);
            }
        }
        // Also null when the order is not on the selected tab, which is how callers wait for an
        // order to move between tabs.
        return null;
    }

    /** Taps the card's button and answers Yes to the question it asks. */
    private void tapAndConfirm(View button) {
        clickOn(button);
        idle();
        // The question is the dialog fragment tagged ConfirmationDialog in the orders fragment's
        // child manager. ConfirmClickAction runs its Yes action directly instead of locating a
        // button.
        new ConfirmClickAction((ConfirmationDialog) list.getChildFragmentManager().findFragmentByTag("ConfirmationDialog")).invoke();
        idle();
    }

    /** The next screen the app opened, past the dashboard's location-permission request, which may come first. */
    private Intent nextStartedScreen() {
        // Intents with no component, such as the permission request, are consumed and skipped. The
        // loop ends once the head of the queue names an activity class, and that intent is then
        // taken.
        waitFor(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(home).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        return shadowOf(home).getNextStartedActivity();
    }

    /** The order as the server holds it. */
    private JsonObject serverOrder(String ecoOrderId) {
        // Reads the server's state directly, not over HTTP, for technician 101. It searches the
        // four status lists in turn and returns the first order whose eco_order_id matches, or
        // null.
        JsonObject lists = server.state().technicianOrders("101", "").getAsJsonObject("Result");
        for (String name : new String[]{"active", "pending", "completed", "rejected"}) {
            for (JsonElement o : lists.getAsJsonArray(name)) {
                if (ecoOrderId.equals(o.getAsJsonObject().get("eco_order_id").getAsString())) return o.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Gives null when the order has no such field; the order itself must exist.
     */
    private String serverField(String ecoOrderId, String field) {
        JsonElement value = serverOrder(ecoOrderId).get(field);
        return value == null ? null : value.getAsString();
    }

    @Test
    public void aNewRequestIsAcceptedRescheduledAndCancelledFromItsCard() {
        // ECO5001 starts as a new request on the first tab, where its primary button is the Accept
        // action.
        assertEquals("New Orders", card("ECO5001").remarksText.getText().toString());
        assertTrue("a new request offers accept, no completed order's Upload", card("ECO5001").primaryButton.isShown() && !card("ECO5001").acceptButton.isShown());
        // After the server confirms the acceptance, the list switches to tab 1, the accepted tab.
        tapAndConfirm(card("ECO5001").primaryButton);
        waitFor(() -> list.binding.tabs.getSelectedTabPosition() == 1 && card("ECO5001") != null);
        assertEquals("accept", serverField("ECO5001", "order_status"));
        // Every accepted card reads as one and has its actions.
        for (String id : new String[]{"ECO5002", "ECO5001"}) {
            assertEquals("Accepted Orders", card(id).remarksText.getText().toString());
            assertEquals(View.VISIBLE, card(id).footerLayout.getVisibility());
        }

        // Reschedule: tomorrow, 23:30 (the seconds are the clock's), confirmed.
        clickOn(card("ECO5001").statusText);
        idle();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is the same convention updateDate expects, so the
        // value is passed on unchanged.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        clickOn(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 30);
        clickOn(time.getButton(TimePickerDialog.BUTTON_POSITIVE));
        idle();
        clickOn(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Only the prefix up to the minutes and the following colon is compared, because the
        // seconds come from the clock at confirmation. For example, a slot ending in 23:30:17
        // still matches.
        String slot = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime()) + " 23:30:";
        waitFor(() -> serverField("ECO5001", "customer_timeslot1").startsWith(slot));
        assertEquals("resheduled", serverField("ECO5001", "order_status"));

        // Cancel with the server's first reason: the order moves to the rejected tab.
        waitFor(() -> card("ECO5001") != null);
        // Tapping the title opens the cancel-reason list. That list is an appcompat AlertDialog,
        // unlike the framework pickers above, hence the instanceof check before the cast.
        clickOn(card("ECO5001").titleText);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView reasons = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue("not shown", reasons.getChildAt(0).isShown());
        // performItemClick on row 0 chooses the first reason the server supplied, which the
        // assertions below expect to be stored as cancel_reason.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        // Tab 3 is the rejected tab; the cancelled order must appear there.
        waitFor(() -> list.binding.tabs.getSelectedTabPosition() == 3 && card("ECO5001") != null);
        assertEquals("cancelled", serverField("ECO5001", "order_status"));
        assertEquals("Customer not available", serverField("ECO5001", "cancel_reason"));
    }

    @Test
    public void anAcceptedOrdersTripEndsAndItsInspectionStartsAfterTheCustomerOtp() {
        list.binding.tabs.getTabAt(1).select();
        waitFor(() -> card("ECO5002") != null);
        // On an accepted card, retryButton carries the next trip step. Its text goes from
        // start_trip to end_trip once journey_flag is 1, and to start_service once it is 2.
        assertEquals(home.getString(R.string.start_trip), card("ECO5002").retryButton.getText().toString());
        tapAndConfirm(card("ECO5002").retryButton);
        waitFor(() -> "1".equals(serverField("ECO5002", "journey_flag")));
        // Starting the trip also starts the location-update service, which is taken from
        // Robolectric's queue of started services.
        assertEquals("in.droom.eco.util.LocationUpdateTriggerService", shadowOf(home).getNextStartedService().getComponent().getClassName());
        waitFor(() -> home.getString(R.string.end_trip).contentEquals(card("ECO5002").retryButton.getText()));
        // The app opened again during the trip shows it under way.
        openHome();
        list.binding.tabs.getTabAt(1).select();
        waitFor(() -> card("ECO5002") != null && home.getString(R.string.end_trip).contentEquals(card("ECO5002").retryButton.getText()));

        tapAndConfirm(card("ECO5002").retryButton);
        waitFor(() -> "2".equals(serverField("ECO5002", "journey_flag")));
        waitFor(() -> home.getString(R.string.start_service).contentEquals(card("ECO5002").retryButton.getText()));

        // Start Service asks for the customer's OTP: a wrong one is refused, the right one starts it.
        tapAndConfirm(card("ECO5002").retryButton);
        // The OTP prompt is recognised by its customer_otp_input field, because other dialogs may
        // be the latest one while it is still loading.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        androidx.appcompat.app.AlertDialog otp = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("1111");
        clickOn(otp.getButton(AlertDialog.BUTTON_POSITIVE));
        // A refused OTP shows the toast, and the same dialog stays open, so the next code is typed
        // into the same field.
        waitFor(() -> "Invalid OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("2468");
        clickOn(otp.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "inspection_start".equals(serverField("ECO5002", "order_status")));
        // Must equal the last GPS fix set in openOrdersTab, which shows the inspection start is
        // stamped with the technician's location.
        assertEquals("28.6129,77.2295", serverField("ECO5002", "start_lat") + "," + serverField("ECO5002", "start_lng"));
        Intent started = nextStartedScreen();
        assertEquals("ECO5002", ((InspectionRequestOrderEntity) started.getSerializableExtra("order_entity")).getEco_order_id());
    }

    @Test
    public void aQrCodeOrderStartsWhenTheScanHandsBackTheOrder() {
        list.binding.tabs.getTabAt(1).select();
        waitFor(() -> card("ECO5006") != null);
        // Its trip has ended (the server's start_location is 0): the card offers Start Service.
        assertEquals(home.getString(R.string.start_service), card("ECO5006").retryButton.getText().toString());
        tapAndConfirm(card("ECO5006").retryButton);
        // For this order, Start Service launches QRCodeScanActivity for a result instead of asking
        // for an OTP.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(QRCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The scanner reads the order's code; its result comes back to the orders tab.
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class, scan.intent).create().get();
        scanner.handleResult(new ScanResult("ECO5006", BarcodeFormat.QR_CODE));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Robolectric does not route results between the two activities, so the scanner's result
        // intent is delivered to home by hand, matched to the original request intent.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        waitFor(() -> "inspection_start".equals(serverField("ECO5006", "order_status")));
        Intent opened = nextStartedScreen();
        assertEquals("ECO5006", ((InspectionRequestOrderEntity) opened.getSerializableExtra("order_entity")).getEco_order_id());

        // The inspection screen it opens lists the buckets of the order's product.
        ActivityController<InspectionActivity> inspection = Robolectric.buildActivity(InspectionActivity.class, opened).setup();
        // The inspection screen's start destination sits in its own nav host, so its fragments are
        // read from that host's child manager.
        FragmentManager screens = inspection.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // Waits until the buckets fragment is primary and its adapter holds both of the product's
        // buckets.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        RecyclerView buckets = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        // The RecyclerView has no real size here. Measuring it and laying it out at 1080x1920
        // binds both rows, so their view holders exist.
        buckets.measure(0, 0);
        buckets.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            AbstractBucketBinding row = DataBindingUtil.getBinding(buckets.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(row.titleText.isShown());
            assertEquals(i == 0 ? "Exterior" : "Engine", row.titleText.getText().toString());
        }
        // Takes the inspection activity through the rest of its lifecycle so it does not outlive
        // the test.
        inspection.pause().stop().destroy();
    }

    @Test
    public void aCompletedCardsViewReportOpensTheServersPdf() throws Exception {
        // Tab 2 is the completed tab, where ECO5003 shows its generated report.
        list.binding.tabs.getTabAt(2).select();
        waitFor(() -> card("ECO5003") != null);
        assertTrue(card("ECO5003").contentLayout.findViewById(R.id.successfully_generated).isShown());
        // Empties the queue of earlier launches, such as the permission request, so the next
        // intent is the one the tap produces.
        shadowOf(home).clearNextStartedActivities();
        clickOn(card("ECO5003").addressText);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The report link is the server base URL followed by reports/<order id>.pdf.
        assertEquals(server.baseUrl() + "reports/ECO5003.pdf", view.getDataString());
        // A real HTTP request to the local server, to check that the link serves a PDF and not
        // just that the link was built.
        HttpURLConnection get = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals("application/pdf", get.getContentType());
        // PDFBox parses the downloaded bytes, and the extracted text must name the order.
        try (PDDocument pdf = Loader.loadPDF(get.getInputStream().readAllBytes())) {
            assertTrue(new PDFTextStripper().getText(pdf).contains("Report of order ECO5003"));
        }
    }
}
