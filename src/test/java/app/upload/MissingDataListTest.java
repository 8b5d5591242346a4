/*
 * Runs an incomplete inspection end to end under Robolectric against a local EcoServer. Setup
 * stores a profile, a login token and today's technician declaration and grants location
 * permissions. It then runs the splash screen until inspection metadata is loaded and the home
 * screen's intent is started. The test goes from the home orders tab through confirmation and OTP
 * into InspectionActivity and answers one bucket. It then opens the orders screen and its upload
 * fragment. The helpers shown, card, withText and first come from OrderUploadJobTest, and waitFor
 * pumps the main looper while background work runs.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;
import static app.upload.OrderUploadJobTest.shown;
import static app.upload.OrderUploadJobTest.card;
import static app.upload.OrderUploadJobTest.withText;
import static app.upload.OrderUploadJobTest.first;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.databinding.InspectionRequestItemBinding;
import app.inspection.DemoOrderType;
import app.inspection.UploadObservationDataActionArgs;
import dialog.ConfirmClickAction;
import dialog.ConfirmationDialog;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionScreensFragment;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.UploadObservationDataFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.EcoServer;

/**
 * An inspection with something missing: from the home screen with a stored session, a car
 * inspection's Engine checklist is answered and its Exterior bucket left out; its upload (the
 * orders screen's upload screen) stops before anything is sent (the zip step checks the order's
 * stored answers and photos against its product), and back on the orders screen the missing-data
 * list comes first; its Check opens the order's inspection again.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingDataListTest {

    /**
     * The controllers are kept so close can pause, stop and destroy each one. orders stays null
     * unless the test reaches the orders screen.
     */
    private EcoServer server;
    private ActivityController<SplashActivity> splash;
    private ActivityController<HomeScreen> home;
    private ActivityController<InspectionOrdersActivity> orders;

    @Before
    public void startWithStoredSession() throws Exception {
        server = EcoServer.start(0);
        // The base URL points at this server's address. It is set before any activity starts and
        // cleared in close so it does not leak into other tests.
        System.setProperty("eco.baseUrl", server.baseUrl());
        // WorkManager can be initialized only once per process, so the guard skips this when an
        // earlier test already did it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ECOApplication.getInstance(), new Configuration.Builder().build());
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // current_date is today's date as yyyy-MM-dd, formatted with Locale.US so its digits are
        // ASCII whatever the default locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        shadowOf(ECOApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Resetting to null makes the wait below see this splash screen's own load, not a value
        // left by an earlier test in the same process.
        AppState.inspectionMetaDataList = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Both conditions are needed: the metadata is loaded and the next activity has been
        // started. The home screen is then built from that exact intent.
        waitFor(() -> AppState.inspectionMetaDataList != null && shadowOf(splash.get()).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(HomeScreen.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    }

    @After
    public void close() {
        // orders is null when the test failed before opening the orders screen. Teardown runs in
        // reverse order of creation.
        if (orders != null) orders.pause().stop().destroy();
        home.pause().stop().destroy();
        splash.pause().stop().destroy();
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void aMissingAnswerShowsTheMissingDataListFirst() {
        // The home screen's orders tab: the accepted order's Start Service, Yes, the customer's OTP.
        clickOn(home.get().binding.bottomNavigation.findViewById(R.id.navigation_orders));
        // Idling runs the posted navigation work, so the tab fragment exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        InspectionRequestsMainFragment tab = (InspectionRequestsMainFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> !tab.ordersAdapter.getOrders().isEmpty());
        // Selects the tab at index 1; the wait after it needs ECO5012's card to appear there.
        tab.binding.tabs.getTabAt(1).select();
        waitFor(() -> card(tab, "ECO5012") != null);
        clickOn(card(tab, "ECO5012").retryButton);
        shadowOf(Looper.getMainLooper()).idle();
        // Invoking ConfirmClickAction on the dialog found by its tag performs the dialog's confirm
        // step directly, without clicking a button.
        new ConfirmClickAction((ConfirmationDialog) tab.getChildFragmentManager().findFragmentByTag("ConfirmationDialog")).invoke();
        // The wait needs the latest dialog to contain customer_otp_input, so an earlier dialog
        // can't satisfy it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.customer_otp_input)).setText("4812");
        clickOn(otp.getButton(AlertDialog.BUTTON_POSITIVE));
        // The started activity's intent is the one InspectionActivity is built from next.
        waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);

        // The bucket flow: the Engine checklist answered and finished; Exterior is left out.
        ActivityController<InspectionActivity> flow = Robolectric.buildActivity(InspectionActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        FragmentManager screens = flow.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // Waits until the buckets fragment is primary and its list holds both buckets.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        RecyclerView buckets = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        // RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null. Position 1 is the bucket answered here.
        buckets.measure(0, 0);
        buckets.layout(0, 0, 1080, 1920);
        clickOn(buckets.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        InspectionScreensFragment checklist = (InspectionScreensFragment) screens.getPrimaryNavigationFragment();
        clickOn(withText(checklist.requireView(), "Yes"));
        // first returns the first Spinner found in the checklist view.
        Spinner smoke = first(checklist.requireView(), Spinner.class);
        // The drop-down's list loads when a finger is lifted on it.
        smoke.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        smoke.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the lifted finger, the test waits until the adapter holds 4 entries and then picks
        // index 1.
        waitFor(() -> smoke.getAdapter().getCount() == 4);
        smoke.setSelection(1);
        clickOn(checklist.binding.finishButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The inspection activity is torn down before the orders screen is opened.
        flow.pause().stop().destroy();

        // The orders screen on the accepted tab (as OrderUploadJobTest opens it); the order's upload.
        Intent open = new Intent(ECOApplication.getInstance(), InspectionOrdersActivity.class)
                .putExtra("demo_category", DemoOrderType.DemoOrderTypeCar)
                .putExtra("service_code", "car_inspection").putExtra("parent_service", "inspection")
                .putExtra("order_tab", 1);
        orders = Robolectric.buildActivity(InspectionOrdersActivity.class, open).setup();
        NavHostFragment host = (NavHostFragment) orders.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
        InspectionRequestsMainFragment list = (InspectionRequestsMainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> shown(list, "ECO5012") != null);
        // Navigates straight to the upload fragment with the shown order as its argument, instead
        // of tapping through the list.
        NavHostFragment.findNavController(list).navigate(new UploadObservationDataActionArgs(shown(list, "ECO5012")));
        shadowOf(Looper.getMainLooper()).idle();
        UploadObservationDataFragment upload = (UploadObservationDataFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The footer row starts the upload; the wait lasts until no OrderUploadManager is active.
        clickOn(upload.getBinding().footerRow);
        waitFor(() -> OrderUploadManager.Companion.getActiveInstance() == null);
        // One line per missing kind, both for Exterior, joined by a newline. The same string is
        // expected later in the missing-data row.
        String missing = "Exterior: Some answers are missing\nExterior: Some photos are missing";
        assertEquals(missing, upload.getBinding().labelTwo.getText().toString());
        // The server holds no uploads for ECO5012, so the check happened before anything was sent.
        assertTrue(server.state().uploadsOf("ECO5012").isEmpty());

        // The toolbar's back icon: back on the orders screen, the missing-data list comes first,
        // one row with what the upload lacks.
        clickOn(orders.get().binding.firstIcon);
        // Polls until the dialog's list shows exactly one row.
        waitFor(() -> missingList() != null && missingList().getAdapter().getItemCount() == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = missingList();
        // An exact width of 1080 and an AT_MOST height of 1920 give the rows a real size inside
        // the dialog, and the layout call then creates the row's view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Missing data", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(missing, ((TextView) row.findViewById(R.id.tv_missing_image)).getText().toString());
        // Every missing item is shown in tv_missing_image; tv_missing_text is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_missing_text).getVisibility());
        TextView check = row.findViewById(R.id.tv_jump);
        assertEquals("Check", check.getText().toString());

        // Check closes the list and opens the order's inspection again.
        clickOn(check);
        // The click dismisses the dialog at once, before any waiting.
        assertFalse(dialog.isShowing());
        waitFor(() -> shadowOf(orders.get()).peekNextStartedActivity() != null);
        Intent again = shadowOf(orders.get()).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), again.getComponent().getClassName());
        // The Serializable "order_entity" extra carries the same order id, so the inspection
        // reopens for ECO5012.
        assertEquals("ECO5012", ((InspectionRequestOrderEntity) again.getSerializableExtra("order_entity")).getEco_order_id());
    }

    /** The list of the missing-data dialog on screen, or null. */
    private static RecyclerView missingList() {
        // A dismissed dialog counts as absent, so waitFor keeps polling until a showing dialog
        // holds a RecyclerView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : first(dialog.getWindow().getDecorView(), RecyclerView.class);
    }





    /**
     * Polls up to 480 times, idling the main looper and then sleeping 25 ms each round, roughly 12
     * seconds in all, so server calls on other threads can finish.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 480 && !condition.getAsBoolean(); i++) {
            // Idling before each check runs the UI work that background results have posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so the test fails instead of going on
                // with the condition unmet.
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes, and a timeout fails with "condition not reached".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
