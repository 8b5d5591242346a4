package in.droom.eco.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.eco.network.EcoRepository;
import app.obd.ConnectStep;
import app.obd.ConnectionPhase;
import app.obd.ProgressStatus;
import app.upload.AppUtils;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.CommonResponse;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.OBDStatusResponse;
import in.droom.eco.model.ProfileEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.EcoServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * J11 OBD readings, through the OBD screen's view model (made as the app's view-model component
 * makes it) and the app component's repository, against the server stand-in: the screen starts on
 * device connection; a captured readings file is kept in the local database for upload (status 0)
 * with the order's OBD status; the file's readings are uploaded and the OBD status is sent, and
 * the server holds both. The OBD screens themselves (OBDActivity, InstructionsFragment,
 * OperationProgressFragment) are not in the build yet, and no Bluetooth device is at hand, so the
 * test starts at the view model and uses a readings file as the device would leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdReadingsTest {
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int pendingFiles(SupportSQLiteDatabase db, String orderId, String url) {
        try (Cursor c = db.query("SELECT url FROM inspectionObdFiles WHERE eco_order_id = ? AND status = 0",
                new Object[]{orderId})) {
            int n = 0;
            while (c.moveToNext()) {
                if (url.equals(c.getString(0))) {
                    n++;
                }
            }
            return n;
        }
    }

    @Test
    public void capturedReadingsAreStoredUploadedAndReported() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);

        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5002");
        SavedStateHandle state = new SavedStateHandle();
        state.set("order_entity", order);
        OBDViewModel vm = new OBDViewModel(app.getComponent().getOrderRepository(), state);
        assertEquals(ConnectionPhase.DEVICE_CONNECTION, vm.getConnectionPhase().getValue());
        assertEquals(ConnectStep.CONNECT_TO_DEVICE, vm.getConnectStep().getValue());
        assertEquals(ProgressStatus.IN_PROGRESS, vm.getProgressStatus().getValue());

        // The readings file of one test mode, as the screen writes it when the device is done.
        File readings = new File(app.getFilesDir(), "ECO5002_engine_on.txt");
        String text = "{\"eco_order_id\":\"ECO5002\",\"data_capturing_state\":\"engine_on\","
                + "\"data\":[\"{\\\"command\\\":\\\"01 05\\\",\\\"response\\\":\\\"41 05 5A\\\"}\"]}";
        Files.write(readings.toPath(), text.getBytes(StandardCharsets.UTF_8));

        vm.saveOBDFile("ECO5002", "101", readings.getAbsolutePath(), "701", "engine_on");
        SupportSQLiteDatabase db = app.getComponent().getOrderRepository().database.getOpenHelper().getWritableDatabase();
        waitFor(() -> pendingFiles(db, "ECO5002", readings.getAbsolutePath()) == 1);
        assertEquals(1, pendingFiles(db, "ECO5002", readings.getAbsolutePath()));

        EcoRepository repository = app.getComponent().getApiClient();
        AtomicReference<Response<CommonResponse>> uploaded = new AtomicReference<>();
        repository.captureObdData(text, new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                uploaded.set(response);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitFor(() -> uploaded.get() != null);
        assertNotNull(uploaded.get());
        assertEquals("1", uploaded.get().body().getStatusCode());
        assertEquals(1, server.state().orderCopy("ECO5002").getAsJsonArray("obd_readings").size());

        AtomicReference<Response<OBDStatusResponse>> reported = new AtomicReference<>();
        repository.updateObdStatus("ECO5002", "obd_completed", new Callback<OBDStatusResponse>() {
            @Override
            public void onResponse(Call<OBDStatusResponse> call, Response<OBDStatusResponse> response) {
                reported.set(response);
            }

            @Override
            public void onFailure(Call<OBDStatusResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitFor(() -> reported.get() != null);
        assertEquals("1", reported.get().body().getStatusCode());
        assertEquals("obd_completed", server.state().orderCopy("ECO5002").get("obd_status").getAsString());
        assertTrue(vm.getOrderEntity() != null);
    }
}
