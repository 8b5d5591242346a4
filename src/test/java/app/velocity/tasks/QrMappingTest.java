package app.velocity.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.SavedStateHandle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.inspection.ui.LoadingState;
import app.upload.AppUtils;
import decoder.ScanResult;
import in.droom.eco.inspection.MappingModel;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.velocity.VelocityMainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DisposableHandle;
import orders.OrdersRepo;
import resources.ResourceProvider;
import scanner.ScannerView;
import stubserver.EcoServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J12 QR scan, QR-to-order mapping: the QR sticker is read from a camera frame by the scanner the
 * QR scan screen shows, then the velocity view model maps it to the order with the vehicle's photo
 * (the task the QR mapping screen runs), reporting LOADING then LOADED with the server's answer;
 * the server holds the code on the order and refuses it for a second order. The scan screen and
 * the QR mapping screen are not in the build yet (their base activity and binding are pending).
 */
@RunWith(RobolectricTestRunner.class)
public class QrMappingTest {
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

    /** Collects what the task emits, as the liveData block's scope would. */
    private static final class Collector implements LiveDataScope<MappingModel> {
        final List<MappingModel> emitted = new ArrayList<>();

        @Override
        public Object emit(MappingModel value, Continuation<? super Unit> continuation) {
            emitted.add(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object emitSource(LiveData<MappingModel> source, Continuation<? super DisposableHandle> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public MappingModel getLatestValue() {
            return emitted.isEmpty() ? null : emitted.get(emitted.size() - 1);
        }
    }

    private static VelocityMainViewModel viewModelFor(ECOApplication app, String orderId) {
        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id(orderId);
        order.setService_name("Drop Off");
        order.setOrder_status("inspection_start");
        order.setReg_number("DL01AB1234");
        SavedStateHandle state = new SavedStateHandle();
        state.set("order_entity", order);
        return new VelocityMainViewModel(new ResourceProvider(app),
                new StatusMapper(app, app.getComponent().getApiClient()),
                new OrdersRepo(app, app.getComponent().getApiClient()),
                app.getComponent().getOrderRepository(), state);
    }

    private static Collector map(VelocityMainViewModel vm, String code, File photo) throws Exception {
        Collector scope = new Collector();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> QrOrderMappingCoroutineKt.qrOrderMappingTask(vm, code, photo, scope, continuation));
        return scope;
    }

    @Test
    public void scannedStickerIsMappedToTheOrder() throws Exception {
        ECOApplication app = ECOApplication.getInstance();
        ProfileEntity profile = new ProfileEntity();
        profile.setTech_id("101");
        AppUtils.saveProfile(profile);

        // The sticker as the camera sees it, read by the scan screen's scanner.
        int size = 240;
        BitMatrix matrix = new QRCodeWriter().encode("QR-STICKER-0042", BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScanResult scanned = new ScannerView(activity).decodeFrame(frame, size, size);
        assertNotNull(scanned);

        File photo = new File(app.getFilesDir(), "qr_photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        Collector first = map(viewModelFor(app, "ECO5002"), scanned.text, photo);
        assertEquals(2, first.emitted.size());
        assertEquals(LoadingState.LOADING, first.emitted.get(0).getState());
        assertEquals(LoadingState.LOADED, first.emitted.get(1).getState());
        assertEquals("1", first.emitted.get(1).getData().getStatusCode());
        assertEquals("QR-STICKER-0042", server.state().orderCopy("ECO5002").get("qr_code").getAsString());
        assertEquals("DL01AB1234", server.state().orderCopy("ECO5002").get("reg_number").getAsString());

        // The same sticker cannot go on a second order.
        Collector second = map(viewModelFor(app, "ECO5001"), scanned.text, photo);
        assertEquals(LoadingState.LOADED, second.emitted.get(1).getState());
        assertEquals("0", second.emitted.get(1).getData().getStatusCode());
    }
}
