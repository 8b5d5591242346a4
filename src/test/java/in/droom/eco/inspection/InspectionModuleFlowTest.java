/*
 * Drives the app end to end under Robolectric against a local EcoServer: setup seeds a stored
 * session and today's declaration, waits until SplashActivity has loaded the meta data and started
 * the next screen, then builds HomeScreen from that intent. Tests reach an inspection screen
 * through startService (orders tab, the accepted card, confirmation, the OTP dialog), build the
 * activity it opens and work its fragments by clicking views, touching spinners and picking dates.
 * Room is read through a single-thread executor and the server's copy of an order through its
 * state(). The main looper is pumped by hand throughout, and waitFor polls until a condition holds
 * or fails the test.
 */
package in.droom.eco.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowView.clickOn;

import android.Manifest;
import android.content.Intent;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import app.di.BaseActivity;
import app.syrabex.model.InspectionAsset;
import in.droom.eco.image_processing.ImageCaptureActivity;
import java.io.File;
import java.io.FileOutputStream;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.app.Activity;
import app.inspection2.ContaminationTestBriefFragment;
import app.inspection2.InspectionFacilityBriefFragment;
import app.upload.CaptureState;
import app.inspection2.VehicleFormFragment;
import app.otp.OrderConfirmationDialog;
import in.droom.eco.activity.SplashActivity;
import java.util.ArrayList;
import org.junit.Before;
import stubserver.EcoServer;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import app.databinding.InspectionRequestItemBinding;
import dialog.ConfirmClickAction;
import dialog.ConfirmationDialog;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.order.InspectionRequestsMainFragment;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;


import app.inspection2.InspectionDataFragment;
import app.inspection2.InspectionModulesFragment;
import app.order.OrderRepository;
import app.syrabex.model.BriefData;
import app.syrabex.model.InspectionRecord;
import app.upload.AppState;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the start: with a stored session (and today's health declaration) the start loads the
 * server's default data and opens the home screen; an accepted treatment order's card on the orders
 * tab starts its service (Start Service, the customer's OTP), which stores its brief and opens
 * InspectionFlowActivity with the module list (InspectionModulesFragment, built from the report type
 * and inspection meta data). A data module opens InspectionDataFragment, whose next button saves the
 * screen in Room and completes the module; a car's brief module opens the vehicle form
 * (VehicleFormFragment), a facility's the facility brief (InspectionFacilityBriefFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionModuleFlowTest {

    /**
     * Started fresh in setup and stopped in close; tests read an order's server-side copy through
     * its state().
     */
    private EcoServer server;
    /**
     * The HomeScreen built from the splash's intent; startService clicks through its orders tab.
     */
    private HomeScreen home;
    /**
     * Kept only so close can take the splash through pause, stop and destroy.
     */
    private ActivityController<SplashActivity> splash;
    private ActivityController<HomeScreen> homeController;
    /**
     * Set only by openModules, so close checks it for null; the car inspection test builds its own
     * activity and never sets it.
     */
    private ActivityController<InspectionFlowActivity> controller;
    /**
     * All Room queries go through this one thread, because Room by default rejects queries made on
     * the main thread; it is shut down in close.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Taken from the app's component once the splash has run; its database field gives the DAOs
     * the tests query.
     */
    private OrderRepository repository;

    /** The stored session's start (SplashActivity) loads the server's default data and opens the home screen. */
    @Before
    public void startWithStoredSession() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        // androidx.startup starts WorkManager in the app (manifest provider); Robolectric runs no providers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ECOApplication.getInstance(), new Configuration.Builder().build());
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        // Today's date as zero-padded year, month and day; Locale.US keeps the digits ASCII
        // whatever the default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        // The declaration JSON carries proceed "1" and today's date, so the one stored is for the
        // day the test runs.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"proceed\":\"1\",\"current_date\":\"" + today + "\"}", "TECHNICIAN_DECLARATION");
        // Granted on the application's shadow before any activity is built.
        shadowOf(ECOApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Cleared so that the wait below can only end once this run has loaded the meta data.
        AppState.inspectionMetaDataList = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Both must hold: the meta data is loaded and a next screen is started; peek leaves the
        // intent in place for the next line to take.
        waitFor(() -> AppState.inspectionMetaDataList != null && shadowOf(splash.get()).peekNextStartedActivity() != null);
        // Taking the intent consumes it, and HomeScreen is built with it so it receives whatever
        // extras the splash put there.
        homeController = Robolectric.buildActivity(HomeScreen.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        home = homeController.get();
        repository = ECOApplication.getInstance().getComponent().getOrderRepository();
    }

    @After
    public void close() {
        // Torn down in reverse order of building: the inspection screen, then home, then the
        // splash.
        if (controller != null) controller.pause().stop().destroy();
        homeController.pause().stop().destroy();
        splash.pause().stop().destroy();
        // Queued Room tasks may still finish; no new ones are accepted.
        io.shutdown();
        server.stop();
        // Cleared so that a later test class cannot pick up this test's server URL.
        System.clearProperty("eco.baseUrl");
    }

    /**
     * An accepted order's service is started from its card on the orders tab (Start Service, Yes, the
     * customer's OTP); the module flow it opens is shown with its module list.
     */
    private RecyclerView openModules(String ecoOrderId, String otp, int modules) throws Exception {
        // Returns the started intent, which must name InspectionFlowActivity; the car inspection
        // test uses startService directly because its order opens a different activity.
        Intent open = startService(ecoOrderId, otp);
        assertEquals(InspectionFlowActivity.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(InspectionFlowActivity.class, open).setup();
        // The binding exists right after setup, but its adapter may be attached later, hence the
        // wait on both the adapter and its count.
        RecyclerView list = modules().binding.recyclerView;
        // The count is the caller's: ECO5010 lists two modules (exterior and brief), ECO5011 one
        // (facility_brief).
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == modules);
        return list;
    }

    /** Starts the accepted order's service from its card; the intent of the inspection screen it opens. */
    private Intent startService(String ecoOrderId, String otp) {
        // Clicks the orders item of the bottom navigation, then idles so the navigation runs.
        clickOn(home.binding.bottomNavigation.findViewById(R.id.navigation_orders));
        shadowOf(Looper.getMainLooper()).idle();
        // The orders fragment is the nav host's primary navigation fragment, reached through the
        // nav host's child fragment manager.
        InspectionRequestsMainFragment orders = (InspectionRequestsMainFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
        // The orders must be loaded from the server before a tab switch has anything to show.
        waitFor(() -> !orders.ordersAdapter.getOrders().isEmpty());
        // Switches to the second tab; the order's card is then awaited there, since it binds only
        // after scrolling and layout.
        orders.binding.tabs.getTabAt(1).select();
        waitFor(() -> card(orders, ecoOrderId) != null);
        // On this card the Start Service control is the binding's retryButton.
        clickOn(card(orders, ecoOrderId).retryButton);
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the confirmation dialog's confirm action directly instead of clicking its Yes
        // button.
        new ConfirmClickAction((ConfirmationDialog) orders.getChildFragmentManager().findFragmentByTag("ConfirmationDialog")).invoke();
        // The OTP dialog is recognised by containing the customer_otp_input view, not by its type
        // or tag.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.customer_otp_input) != null);
        AlertDialog otpDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) otpDialog.findViewById(R.id.customer_otp_input)).setText(otp);
        // The positive button sends the typed OTP.
        clickOn(otpDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits for both effects: the server records order_status "inspection_start" for the
        // order, and home starts the inspection screen.
        waitFor(() -> "inspection_start".equals(server.state().orderCopy(ecoOrderId).get("order_status").getAsString())
                && shadowOf(home).peekNextStartedActivity() != null);
        // Consumes the intent, so a later peek on home sees nothing left from this start.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Finds the order's position in the adapter's list, scrolls there and idles so the row is
     * bound; returns null when the order is not listed or its row has no view holder yet, which
     * lets waitFor try again.
     */
    private static InspectionRequestItemBinding card(InspectionRequestsMainFragment orders, String ecoOrderId) {
        RecyclerView rows = orders.binding.ordersList;
        List<InspectionRequestOrderEntity> shown = orders.ordersAdapter.getOrders();
        for (int i = 0; i < shown.size(); i++) {
            if (ecoOrderId.equals(shown.get(i).getEco_order_id())) {
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                // getBinding returns the data binding attached to the row's root view.
                return row == null ? null : DataBindingUtil.getBinding(row.itemView);
            }
        }
        return null;
    }

    /** Taps a module's row (scrolled into view). */
    private void tapRow(RecyclerView list, String bucketName) {
        // The row index comes from the view model's module list, whose order is taken to match the
        // adapter's positions.
        int row = row(bucketName);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 1920 measure and layout, so the list lays out its rows and the
        // scrolled-to holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Clicking the holder's item view opens the module's screen in container_body.
        clickOn(list.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private InspectionModulesFragment modules() {
        // Casts whatever fragment is in container_body, so it only works while the module list is
        // showing; another screen there makes the cast fail.
        return (InspectionModulesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private int row(String bucketName) {
        // Modules are matched by their meta bucket's bucket_name.
        List<InspectionModuleEntity> shown = modules().getOldViewModel().inspectionModules.getValue().getModules();
        for (int i = 0; i < shown.size(); i++) {
            if (bucketName.equals(shown.get(i).getMetaBucket().getBucket_name())) return i;
        }
        // A bucket not in the list fails the test at once instead of tapping the wrong row.
        throw new AssertionError(bucketName + " not listed");
    }

    /** A finger lifted on the view (the spinners' lists load on ACTION_UP). */
    private static void touch(View view) {
        // A down and an up event at the origin with time 0, each dispatched straight to the view;
        // idling afterwards runs anything the up event posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> options(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // Each item is turned into text with String.valueOf, so comparisons are against the items'
        // toString values.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        return items;
    }

    private static void pick(Spinner spinner, String item) {
        // The item must already be listed, since indexOf returns -1 for a missing one.
        spinner.setSelection(options(spinner).indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(DatePickerDialog picker, int year, int month, int day) {
        // The month is zero-based as in Calendar, so (2019, 4, 12) is saved as "2019-5-12" in the
        // car brief test.
        picker.updateDate(year, month, day);
        clickOn(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 400 polls 25 ms apart, about ten seconds; the condition is checked before each
        // idle, so one that already holds costs no wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // One more idle after the condition holds, so work posted by the last step runs before the
        // caller goes on; a condition never reached fails with "condition not reached".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void aDataModuleIsAnsweredSavedAndCompleted() throws Exception {
        // ECO5010 opens with its two modules listed.
        RecyclerView list = openModules("ECO5010", "1357", 2);
        // The data module's row opens its first screen; a comment is written and saved with "next".
        int row = row("exterior");
        // This same entity object is read again after saving, so the later check sees the status
        // it was given in place.
        InspectionModuleEntity exterior = modules().getOldViewModel().inspectionModules.getValue().getModules().get(row);
        // Status 0 before the module is opened.
        assertEquals(0, exterior.getCompletionStatus());
        tapRow(list, "exterior");
        // Tapping the row replaced container_body with the data screen.
        InspectionDataFragment screen = (InspectionDataFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        ((EditText) screen.requireView().findViewById(R.id.et_comments)).setText("Scratch on the front bumper");
        clickOn(screen.requireView().findViewById(R.id.btn_next));
        shadowOf(Looper.getMainLooper()).idle();

        // The screen's record is in Room, the module is completed and the list is shown again.
        List<InspectionRecord> saved = io.submit(() -> repository.database.inspectionVehicleDao().findByOrderAndBucket("ECO5010", "exterior")).get();
        // One record for this order and bucket, holding the screen shown first and the comment
        // typed there.
        assertEquals(1, saved.size());
        assertEquals("21", saved.get(0).screenId);
        assertEquals("Scratch on the front bumper", saved.get(0).screenComments);
        // The entity held from before the tap now has status 3.
        assertEquals(3, exterior.getCompletionStatus());
        // Saving ends with the module list back in container_body.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);
    }

    @Test
    public void aCarBriefIsFilledFromTheCatalogueAndSaved() throws Exception {
        RecyclerView list = openModules("ECO5010", "1357", 2);
        // The brief module's entity is kept so its status can be checked after saving.
        int row = row("brief");
        InspectionModuleEntity briefModule = modules().getOldViewModel().inspectionModules.getValue().getModules().get(row);
        tapRow(list, "brief");
        VehicleFormFragment form = (VehicleFormFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        View screen = form.requireView();

        // A new brief starts at the registration number, which goes on into the form.
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayout).getVisibility());
        ((EditText) screen.findViewById(R.id.et_reg_number)).setText("HR26ZZ9999");
        // Submitting the registration number makes linearLayout, the rest of the form, visible.
        clickOn(screen.findViewById(R.id.btn_submit_reg_no));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout).getVisibility());

        // Make, model, year and trim come from the server's catalogue as each spinner is touched.
        Spinner make = form.binding.spinnerMake.getSpinner();
        // The list loads only when the spinner is touched, so the wait follows the touch.
        touch(make);
        waitFor(() -> make.getAdapter().getCount() > 0);
        // Options come in the server's order.
        assertEquals(List.of("Maruti Suzuki", "Hyundai"), options(make));
        // Each spinner is touched after the one before it has a selection; the models offered next
        // are those listed for Hyundai.
        pick(make, "Hyundai");
        Spinner model = form.binding.spinnerModel.getSpinner();
        touch(model);
        waitFor(() -> model.getAdapter().getCount() > 0);
        assertEquals(List.of("Creta", "i20"), options(model));
        pick(model, "Creta");
        Spinner year = form.binding.spinnerYear.getSpinner();
        touch(year);
        waitFor(() -> year.getAdapter().getCount() > 0);
        // The year options are not checked; "2021" only has to be among them.
        pick(year, "2021");
        Spinner trim = form.binding.spinnerTrim.getSpinner();
        touch(trim);
        waitFor(() -> trim.getAdapter().getCount() > 0);
        assertEquals(List.of("E", "S", "SX"), options(trim));
        pick(trim, "SX");
        // The fuel types are the brief screen's.
        Spinner fuel = form.binding.spinnerFuel.getSpinner();
        // No wait here, since the fuel types belong to the brief screen and are already in the
        // adapter when touched.
        touch(fuel);
        pick(fuel, "Diesel");

        // The date fields open date pickers.
        touch(screen.findViewById(R.id.tv_reg_date));
        // Month 4 is May, which the saved brief holds as "2019-5-12".
        pickDate(form.registrationDatePicker, 2019, 4, 12);
        touch(screen.findViewById(R.id.tv_insurance_expiry_date));
        // Month 0 is January, saved as "2027-1-31": month plus one and no zero padding.
        pickDate(form.insuranceDatePicker, 2027, 0, 31);
        ((EditText) screen.findViewById(R.id.et_vin)).setText("MA3VIN0001");
        // Done saves the brief and completes the module.
        clickOn(screen.findViewById(R.id.btn_done));

        // The brief is in Room, the module is completed and the list is shown again.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);
        // The brief is read by order id through checklistDao.
        BriefData saved = io.submit(() -> repository.database.checklistDao().findByOrderId("ECO5010")).get();
        assertEquals(List.of("Hyundai", "Creta", "2021", "SX", "Diesel"),
                List.of(saved.vehicleMake, saved.vehicleModel, saved.vehicleYear, saved.vehicleTrim, saved.vehicleFuelType));
        assertEquals(List.of("HR26ZZ9999", "2019-5-12", "2027-1-31", "MA3VIN0001"),
                List.of(saved.vehicleRegistrationNumber, saved.vehicleRegistrationYear, saved.vehicleInsurance, saved.vehicleVin));
        // The brief module's entity now has status 3, like a data module after saving.
        assertEquals(3, briefModule.getCompletionStatus());
    }

    @Test
    public void aSavedBriefReopenedAndSavedAgainKeepsItsFields() throws Exception {
        RecyclerView list = openModules("ECO5010", "1357", 2);
        tapRow(list, "brief");
        VehicleFormFragment form = (VehicleFormFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        // Submitted with no registration number typed; the form still opens and is filled below.
        clickOn(form.requireView().findViewById(R.id.btn_submit_reg_no));
        Spinner make = form.binding.spinnerMake.getSpinner();
        touch(make);
        waitFor(() -> make.getAdapter().getCount() > 0);
        pick(make, "Hyundai");
        // The binding field phoneInput holds the engine number, as the saved vehicleEngineNo
        // shows, and stateInput holds the location.
        form.binding.phoneInput.setText("G4FG12345");
        form.binding.stateInput.setText("Gurugram");
        clickOn(form.requireView().findViewById(R.id.btn_done));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);

        // Opened again and saved with Done, untouched: the engine number and location stay.
        tapRow(modules().binding.recyclerView, "brief");
        VehicleFormFragment again = (VehicleFormFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The reopened form is saved unchanged.
        clickOn(again.requireView().findViewById(R.id.btn_done));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);
        BriefData saved = io.submit(() -> repository.database.checklistDao().findByOrderId("ECO5010")).get();
        // The make, engine number and location from the first save survive the second.
        assertEquals(List.of("Hyundai", "G4FG12345", "Gurugram"), List.of(saved.vehicleMake, saved.vehicleEngineNo, saved.location));
    }

    @Test
    public void aFacilitysTouchPointsArePricedAndThePaymentIsAskedFor() throws Exception {
        // ECO5011, started with its own OTP, lists the single facility_brief module.
        RecyclerView list = openModules("ECO5011", "8642", 1);
        tapRow(list, "facility_brief");
        InspectionFacilityBriefFragment brief = (InspectionFacilityBriefFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        View screen = brief.requireView();
        Spinner objects = brief.binding.spinnerTouchpoints.getSpinner();
        // Four touch-point objects are offered once the screen has loaded them.
        waitFor(() -> objects.getAdapter().getCount() == 4);
        TextView total = screen.findViewById(R.id.txtViewForTotal);
        LinearLayout rows = screen.findViewById(R.id.linearLayout);

        // Door handles (4 a handle, 4 handles) and the steering wheel (1) are added: 17 touch points.
        objects.setSelection(1);
        clickOn(screen.findViewById(R.id.add_touchpoint));
        objects.setSelection(1);
        clickOn(screen.findViewById(R.id.add_touchpoint));
        assertEquals(2, rows.getChildCount());
        // 4 handles at 4 points each plus 1 for the steering wheel gives 16 + 1 = 17.
        assertEquals("17", total.getText().toString());
        // A fifth door handle, then the steering wheel removed (offered again).
        clickOn(rows.getChildAt(0).findViewById(R.id.increase_quantity));
        // The first row's quantity goes from 4 to 5.
        assertEquals("5", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_quantity)).getText().toString());
        clickOn(rows.getChildAt(1).findViewById(R.id.remove_touchpoint));
        assertEquals(1, rows.getChildCount());
        // 5 handles at 4 points each gives 20 once the steering wheel's 1 point is gone.
        assertEquals("20", total.getText().toString());
        // The removed object is offered again: 4 objects minus the one still added leaves 3.
        assertEquals(3, objects.getAdapter().getCount());

        // The counts go to the server, which prices them (50 a point); the payment dialog shows the price.
        clickOn(screen.findViewById(R.id.btn_done));
        // Done sends the counts and the payment dialog appears under the tag
        // "OrderConfirmationDialog".
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("OrderConfirmationDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // 20 points at 50 each gives 1000; the JSON element's text includes quotes because the
        // server holds the price as a string.
        assertEquals("\"1000\"", server.state().orderCopy("ECO5011").get("facility_price").toString());
        OrderConfirmationDialog payment = (OrderConfirmationDialog) controller.get().getSupportFragmentManager().findFragmentByTag("OrderConfirmationDialog");
        assertEquals("Price for 20 touch points", payment.txtViewForFinalAmountTitle.getText().toString());
        // Compared through AppUtils.formatCurrency, so the check does not depend on the currency
        // format.
        assertEquals(AppUtils.formatCurrency("1000"), payment.txtViewForFinalAmount.getText().toString());
    }

    @Test
    public void aContaminationBriefListsTheUploadedPhoto() throws Exception {
        RecyclerView list = openModules("ECO5011", "8642", 1);
        // A brief of type 8 (a contamination test) opens the contamination brief from its row.
        modules().getOldViewModel().inspectionModules.getValue().getModules().get(row("facility_brief")).getBriefData().vehicleType = "8";
        // The type is changed on the brief held in memory before the tap, so the row opens the
        // contamination brief without any change on the server.
        tapRow(list, "facility_brief");
        ContaminationTestBriefFragment brief = (ContaminationTestBriefFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        // The camera's shot comes back (request 46); once stored, it is listed and counted.
        File shot = File.createTempFile("shot", ".jpg");
        // A real 480 by 640 JPEG at quality 90 is written, so the stored photo has an image to
        // read.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // File and URI are set before the result is delivered, because the result below carries no
        // intent and so no image.
        CaptureState.setFile(shot);
        CaptureState.setUri(Uri.fromFile(shot));
        // The capture result is delivered by calling the fragment directly with request 46 and
        // RESULT_OK.
        brief.onActivityResult(46, Activity.RESULT_OK, null);
        waitFor(() -> "1 photo(s) uploaded".equals(((TextView) brief.requireView().findViewById(R.id.tv_img_status)).getText().toString()));
        // After the one upload the image list's adapter reports two items.
        assertEquals(2, ((RecyclerView) brief.requireView().findViewById(R.id.rv_inspection_images)).getAdapter().getItemCount());
    }

    /** The payment dialog's offline payment (the order's gateway), answered with status 1, is stored as pending. */
    @Test
    public void anOfflinePaymentTheServerTakesIsStoredAsPending() throws Exception {
        // Same path as the pricing test, up to the payment dialog, with one object added.
        tapRow(openModules("ECO5011", "8642", 1), "facility_brief");
        InspectionFacilityBriefFragment brief = (InspectionFacilityBriefFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        Spinner objects = brief.binding.spinnerTouchpoints.getSpinner();
        waitFor(() -> objects.getAdapter().getCount() == 4);
        objects.setSelection(1);
        clickOn(brief.requireView().findViewById(R.id.add_touchpoint));
        clickOn(brief.requireView().findViewById(R.id.btn_done));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("OrderConfirmationDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        OrderConfirmationDialog payment = (OrderConfirmationDialog) controller.get().getSupportFragmentManager().findFragmentByTag("OrderConfirmationDialog");
        // The remark typed here is what the stored payment's remarks must hold.
        payment.etRemarks.setText("Paid in cash");
        clickOn(payment.btnSubmitPayment);
        // The approval-pending text turns visible once the server has answered the payment.
        waitFor(() -> payment.txtViewForApprovalPending.getVisibility() == View.VISIBLE);
        // Looked up by order and by technician "101", the tech_id seeded in setup.
        app.syrabex.model.PaymentModelForSyraBex saved = io.submit(() -> repository.database.paymentDao().queryByOrderAndTechnician("ECO5011", "101")).get();
        // String.valueOf turns any null field into "null", so the comparison fails instead of
        // throwing.
        assertEquals(List.of("offline", "Cash", "pending", "Paid in cash"), List.of(String.valueOf(saved.paymentMethod), String.valueOf(saved.offlineMode), String.valueOf(saved.paymentStatus), String.valueOf(saved.remarks)));
    }

    /**
     * From the orders tab: the accepted car inspection opens InspectionActivity, whose loader
     * reads the stored product metajson and saved answers off the main thread; the bucket list
     * shows the product's buckets and a bucket opens its checklist screen. A photo question opens
     * the capture screen, whose saved shot is listed on the screen and stored (file and asset row).
     */
    @Test
    public void aCarInspectionListsItsBucketsAndOpensAChecklist() throws Exception {
        // ECO5012 opens InspectionActivity rather than InspectionFlowActivity, so controller stays
        // null and this test destroys bucketFlow itself.
        Intent open = startService("ECO5012", "4812");
        assertEquals(InspectionActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<InspectionActivity> bucketFlow = Robolectric.buildActivity(InspectionActivity.class, open).setup();
        // The screens are children of the nav host, and the shown one is its primary navigation
        // fragment.
        androidx.fragment.app.FragmentManager screens = bucketFlow.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        // Waits until the bucket list is the shown screen and its adapter lists both buckets.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        RecyclerView rows = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        // A measure of 0 is an unspecified spec with size 0, then a layout to 1080 by 1920 so the
        // view holders exist.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The second bucket is Engine.
        assertTrue(hasText(rows.findViewHolderForAdapterPosition(1).itemView, "Engine"));
        clickOn(rows.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        InspectionScreensFragment checklist = (InspectionScreensFragment) screens.getPrimaryNavigationFragment();
        assertTrue(hasText(checklist.requireView(), "Engine start"));
        // "Starts smoothly: Yes" and "Exhaust smoke: White" (listed when touched) are answered;
        // Finish saves them in Room and the bucket is complete.
        clickOn(withText(checklist.requireView(), "Yes"));
        // The first Spinner found depth-first in the checklist's view tree.
        Spinner smoke = first(checklist.requireView(), Spinner.class);
        touch(smoke);
        // Four options appear once touched; index 1 is "White", as the saved answer shows.
        waitFor(() -> smoke.getAdapter().getCount() == 4);
        smoke.setSelection(1);
        clickOn(checklist.binding.finishButton);
        // Room is polled off the main thread until both answers of bucket "22" are stored.
        waitFor(() -> answers("ECO5012", "22").size() == 2);
        List<String> saved = new ArrayList<>();
        for (app.syrabex.model.InspectionScreenQuestion answer : answers("ECO5012", "22")) {
            // Each answer as category/hint/description=question: the chosen answer is held in the
            // question field, as in "203/2031/c5=Yes".
            saved.add(answer.getCategory() + "/" + answer.getHint() + "/" + answer.getDescription() + "=" + answer.getQuestion());
        }
        assertEquals(List.of("203/2031/c5=Yes", "203/2031/c6=White"), saved);
        // The selected bucket's status is 3 after Finish.
        assertEquals(3, checklist.getViewModel().getSelectedBucket().getCompletionStatus());
        // Finish brings the bucket list back into view, with no loader left over it.
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment);
        // isShown is true only if the nav host and all its ancestors are visible.
        assertTrue(bucketFlow.get().findViewById(R.id.nav_host).isShown());
        // The static progress dialog on BaseActivity is either absent or not showing.
        assertFalse(BaseActivity.progressDialog != null && BaseActivity.progressDialog.isShowing());

        // Exterior: "Good", then the photo control opens the capture screen; its shot (handed over
        // as CameraX's saved-image callback does: the host has no camera) is stored and listed.
        RecyclerView list = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The exterior bucket is at position 0.
        clickOn(list.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        InspectionScreensFragment exterior = (InspectionScreensFragment) screens.getPrimaryNavigationFragment();
        clickOn(withText(exterior.requireView(), "Good"));
        clickOn(withText(exterior.requireView(), "Bonnet"));
        // Camera permission is granted before the photo control is clicked.
        shadowOf(ECOApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // The clickable photo control is the grandparent of the text view with the photo's label.
        clickOn((View) withText(exterior.requireView(), "Photo of the front bumper").getParent().getParent());
        // Takes the for-result start of the capture screen; its intent is then used to build
        // ImageCaptureActivity.
        Intent capture = shadowOf(bucketFlow.get()).getNextStartedActivityForResult().intent;
        ActivityController<ImageCaptureActivity> camera = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup();
        // The file to capture into comes in the "file_name" extra, and the test writes a JPEG
        // there itself.
        File shot = (File) capture.getSerializableExtra("file_name");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands over the saved image's URI as CameraX's saved-image callback would.
        camera.get().onImageSaved(Uri.fromFile(shot));
        // The capture screen finishes itself once the shot is handled.
        waitFor(camera.get()::isFinishing);
        // Hands the capture screen's result code and intent back to the inspection activity as the
        // result for the capture intent.
        shadowOf(bucketFlow.get()).receiveResult(capture, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        camera.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // One of three photos is counted and the image list holds that one.
        assertTrue(hasText(exterior.requireView(), "1/3 photos uploaded"));
        assertEquals(1, ((RecyclerView) exterior.requireView().findViewById(R.id.rv_inspection_images)).getAdapter().getItemCount());

        // Next saves the photo's row; the tyre screen's tread depth is typed and Finish completes the bucket.
        clickOn(exterior.binding.finishButton);
        waitFor(() -> hasText(exterior.requireView(), "Tyres"));
        // The first EditText on the tyre screen is the tread depth field.
        EditText tread = first(exterior.requireView(), EditText.class);
        // Focus is taken before typing and dropped after it, as a user leaving the field would.
        tread.requestFocus();
        tread.setText("4");
        tread.clearFocus();
        clickOn(exterior.binding.finishButton);
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment);
        assertEquals(3, exterior.getViewModel().getSelectedBucket().getCompletionStatus());
        // Assets are queried by order, technician "101", bucket "exterior" and "201".
        List<InspectionAsset> photos = io.submit(() -> repository.queryItems("ECO5012", "101", "exterior", "201")).get();
        assertEquals(1, photos.size());
        // The asset's mimeType field holds "c2", the same value that ends the stored file's name.
        assertEquals("c2", photos.get(0).getMimeType());
        File stored = new File(photos.get(0).getUrl());
        assertEquals("ECO_ECO5012_21_201_2011_c2.jpeg", stored.getName());
        // The stored file is not empty.
        assertTrue(stored.length() > 0);
        // The file written at the capture path no longer exists once the asset is stored.
        assertFalse(shot.exists());
        bucketFlow.pause().stop().destroy();
    }

    private static boolean hasText(View root, String text) {
        return withText(root, text) != null;
    }

    private static View withText(View root, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // the first match in depth-first, child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when no text view in the tree shows exactly this text.
        return null;
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // The root itself may match; otherwise children are searched depth-first in order, and the
        // first match wins.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The answers saved in Room for an order's bucket (the technician's). */
    private List<app.syrabex.model.InspectionScreenQuestion> answers(String ecoOrderId, String bucketId) {
        try {
            // Blocks until the io thread has run the query for technician "101".
            return io.submit(() -> repository.database.inspectionScreenDao().findByOrderAndBucket(ecoOrderId, "101", bucketId)).get();
        } catch (Exception e) {
            // Checked failures become an AssertionError, so waitFor lambdas can call this.
            throw new AssertionError(e);
        }
    }
}
