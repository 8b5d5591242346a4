package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.order.OrderRepository;
import app.syrabex.model.InspectionAsset;
import com.google.gson.Gson;
import app.inspection.DemoOrderType;
import app.inspection.UploadObservationDataActionArgs;
import in.droom.eco.R;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.velocity.UploadObservationDataFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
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

/**
 * J9 from where the app starts it: on the orders screen (InspectionOrdersActivity, accepted tab) an
 * inspected order's upload button opens the upload screen (UploadObservationDataFragment), whose
 * start starts the shared OrderUploadManager (enqueueZipUpload), which zips the assets the
 * inspection stored in the app's Room database one archive per screen, sends the report data, cuts
 * the archives into chunks and sends them one by one (UploadNextChunkCoroutine) to the server
 * stand-in, and asks for the report once all are in; the screen then shows its report row.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderUploadJobTest {

    private EcoServer server;
    private ActivityController<InspectionOrdersActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    /** An asset file of random bytes, stored for the order's screen as the inspection flow stores it. */
    private static InspectionAsset asset(File dir, String name, int size, String bucket, String screen) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        InspectionAsset a = new InspectionAsset(bucket, screen, null, file.getAbsolutePath(), "1", null);
        a.setTitle("ECO5002");
        a.setSubtitle("101");
        return a;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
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

    private static InspectionRequestOrderEntity shown(InspectionRequestsMainFragment list, String ecoOrderId) {
        for (InspectionRequestOrderEntity o : list.ordersAdapter.getOrders()) {
            if (ecoOrderId.equals(o.getEco_order_id())) return o;
        }
        return null;
    }

    @Test
    public void uploadScreenSendsEveryChunkAndTheReportIsGenerated() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        OrderRepository repository = app.getComponent().getOrderRepository();
        File dir = new File(app.getFilesDir(), "ECO5002");
        List<InspectionAsset> assets = new ArrayList<>();
        assets.add(asset(new File(dir, "Body"), "front.jpg", 260_000, "Body", "1"));
        assets.add(asset(new File(dir, "Body"), "rear.jpg", 240_000, "Body", "1"));
        assets.add(asset(new File(dir, "Engine"), "engine.mp4", 200_000, "Engine", "2"));
        // Room refuses the main thread; the inspection flow stores its assets off it too.
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        io.submit(() -> repository.database.orderStatusQueryDao().insertAll(assets)).get();
        io.shutdown();

        // The orders screen, opened on the accepted tab of a service as the home screen opens it.
        Intent open = new Intent(app, InspectionOrdersActivity.class)
                .putExtra("demo_category", DemoOrderType.DemoOrderTypeCar)
                .putExtra("service_code", "car_inspection").putExtra("parent_service", "inspection")
                .putExtra("order_tab", 1);
        controller = Robolectric.buildActivity(InspectionOrdersActivity.class, open).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
        InspectionRequestsMainFragment list = (InspectionRequestsMainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> shown(list, "ECO5002") != null);

        // The order row's upload button (InspectionRequestOrderBinding) opens the upload screen.
        NavHostFragment.findNavController(list).navigate(new UploadObservationDataActionArgs(shown(list, "ECO5002")));
        shadowOf(Looper.getMainLooper()).idle();
        UploadObservationDataFragment fragment = (UploadObservationDataFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        fragment.getBinding().footerRow.performClick();
        // The manager lets go of itself once the order's upload has ended (notifyOrderState).
        waitFor(() -> OrderUploadManager.Companion.getActiveInstance() == null);
        assertEquals(fragment.getBinding().labelTwo.getText().toString(), View.VISIBLE, fragment.getBinding().rowThree.getVisibility());

        // One archive per screen, each sent in several chunks and closed by its last one.
        List<EcoState.Upload> received = server.state().uploadsOf("ECO5002");
        assertEquals(2, received.size());
        for (EcoState.Upload upload : received) {
            assertTrue(upload.uniqueId, upload.complete);
            assertTrue(upload.uniqueId, upload.chunkCount() > 1);
        }
        assertEquals("inspection_data_recieved", server.state().orderCopy("ECO5002").get("is_report_generated").getAsString());
        assertEquals("100 %", fragment.getBinding().labelThree.getText().toString());

        // The orders screen is told (it moves to the completed tab) and the order's local rows are cleared.
        assertEquals(Integer.valueOf(2), list.getOrdersViewModel().selectedTab.getValue());
        java.util.concurrent.ExecutorService check = java.util.concurrent.Executors.newSingleThreadExecutor();
        waitFor(() -> {
            try {
                return check.submit(() -> repository.database.orderStatusQueryDao().getLatestStatuses("ECO5002", "101", "Body").isEmpty()).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        check.shutdown();
    }
}
