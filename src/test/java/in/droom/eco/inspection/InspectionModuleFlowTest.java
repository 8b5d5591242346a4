package in.droom.eco.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import app.inspection2.InspectionDataFragment;
import app.inspection2.InspectionModulesFragment;
import app.order.OrderRepository;
import app.syrabex.model.InspectionRecord;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.activity.SplashActivity;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.InspectionScreensFragment;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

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
import org.robolectric.shadows.ShadowDialog;

import stubserver.EcoServer;

/**
 * J7 and J8 from the start: with a stored session (profile, token and today's health declaration) the
 * launcher opens the home screen and loads the server's default data (report types, inspection
 * meta data); the orders tab lists the accepted treatment order, whose start, after the customer's
 * OTP, opens InspectionFlowActivity; its module list is built from that data; the data module's
 * screen is answered, saved in Room with "next" and the module is done.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionModuleFlowTest {

    private EcoServer server;
    private ActivityController<InspectionFlowActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The home screen a stored session of technician 101 reaches from the launcher, on its orders tab. */
    static InspectionRequestsMainFragment ordersTab(EcoServer server) {
        System.setProperty("eco.baseUrl", server.baseUrl());
        // androidx.startup starts WorkManager in the app (manifest provider); Robolectric runs no providers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ECOApplication.getInstance(), new Configuration.Builder().build());
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        AppUtils.putPreference(AppUtils.TYPE_STRING, "{\"current_date\":\"" + today + "\",\"proceed\":\"1\"}", "TECHNICIAN_DECLARATION");
        shadowOf(ECOApplication.getInstance()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_orders);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        InspectionRequestsMainFragment orders = (InspectionRequestsMainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> !orders.ordersAdapter.getOrders().isEmpty());
        orders.binding.tabs.getTabAt(1).select();
        return orders;
    }

    private static Dialog otpDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.customer_otp_input) != null).findFirst().orElse(null);
    }

    /** Starts the accepted order with the customer's OTP; the intent of the inspection screen it opens. */
    static Intent startWithOtp(InspectionRequestsMainFragment orders, String ecoOrderId, String otp) {
        waitFor(() -> orders.ordersAdapter.getOrders().stream().anyMatch(o -> ecoOrderId.equals(o.getEco_order_id())));
        InspectionRequestOrderEntity order = orders.ordersAdapter.getOrders().stream().filter(o -> ecoOrderId.equals(o.getEco_order_id())).findFirst().get();
        orders.startVerification(order, true);
        // The home screen's notice that Play services are missing may come up over it.
        waitFor(() -> otpDialog() != null);
        Dialog dialog = otpDialog();
        ((EditText) dialog.findViewById(R.id.customer_otp_input)).setText(otp);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(orders.requireActivity()).peekNextStartedActivity() != null);
        return shadowOf(orders.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aDataModuleIsAnsweredSavedAndCompleted() throws Exception {
        server = EcoServer.start(0);
        Intent open = startWithOtp(ordersTab(server), "ECO5006", "1357");
        assertEquals(InspectionFlowActivity.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(InspectionFlowActivity.class, open).setup();
        InspectionModulesFragment modules = (InspectionModulesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        RecyclerView list = modules.binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The data module's row opens its first screen; a comment is written and saved with "next".
        List<InspectionModuleEntity> shown = modules.getOldViewModel().inspectionModules.getValue().getModules();
        int row = "exterior".equals(shown.get(0).getMetaBucket().getBucket_name()) ? 0 : 1;
        InspectionModuleEntity exterior = shown.get(row);
        assertEquals(0, exterior.getCompletionStatus());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InspectionDataFragment screen = (InspectionDataFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        ((EditText) screen.requireView().findViewById(R.id.et_comments)).setText("Scratch on the front bumper");
        screen.requireView().findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen's record is in Room, the module is completed and the list is shown again.
        OrderRepository repository = ECOApplication.getInstance().getComponent().getOrderRepository();
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<InspectionRecord> saved = io.submit(() -> repository.database.inspectionVehicleDao().findByOrderAndBucket("ECO5006", "exterior")).get();
        io.shutdown();
        assertEquals(1, saved.size());
        assertEquals("21", saved.get(0).screenId);
        assertEquals("Scratch on the front bumper", saved.get(0).screenComments);
        assertEquals(3, exterior.getCompletionStatus());
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);
    }

    /**
     * J8 from the orders tab: the accepted car inspection opens InspectionActivity, whose loader
     * reads the stored product metajson and saved answers off the main thread; the bucket list
     * shows the product's buckets and a bucket opens its checklist screen.
     */
    @Test
    public void aCarInspectionListsItsBucketsAndOpensAChecklist() throws Exception {
        server = EcoServer.start(0);
        Intent open = startWithOtp(ordersTab(server), "ECO5002", "2468");
        assertEquals(InspectionActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<InspectionActivity> bucketFlow = Robolectric.buildActivity(InspectionActivity.class, open).setup();
        androidx.fragment.app.FragmentManager screens = bucketFlow.get().getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager();
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionBucketsFragment
                && ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list.getAdapter().getItemCount() == 2);
        RecyclerView rows = ((InspectionBucketsFragment) screens.getPrimaryNavigationFragment()).binding.list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Engine", ((android.widget.TextView) ((android.view.ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(0)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> screens.getPrimaryNavigationFragment() instanceof InspectionScreensFragment);
        assertNotNull(withText(screens.getPrimaryNavigationFragment().requireView(), "Engine start"));
        bucketFlow.pause().stop().destroy();
    }

    private static android.widget.TextView withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return (android.widget.TextView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
