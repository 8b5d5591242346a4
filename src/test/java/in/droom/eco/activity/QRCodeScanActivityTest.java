/*
 * Exercises QRCodeScanActivity by feeding its ScannerView a built preview frame that holds a QR
 * code, then reading how the activity finished. Each scan registers a back-facing camera and
 * grants the camera permission. It then builds the activity and polls until the view's
 * cameraHolder is set. Only then does it inject the frame and idle the looper so the result can
 * end the screen.
 */
package in.droom.eco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;
import scanner.ScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/**
 * QR scan on the scan screen itself (moves to src/test/java once QRCodeScanActivity and its
 * base activity are in the build): the camera opens on the camera thread when the screen resumes;
 * a frame holding a QR code ends the screen with the code (request_from 0), or with the order
 * when the code is the order's id (request_from 1), and cancels on another order's code.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest {

    /**
     * Builds a YUV 4:2:0 frame of size*size*3/2 bytes. The first size*size bytes are the luminance
     * plane, where a dark module becomes 0 and a light one 255, and the chroma bytes after it stay
     * zero. For size 240 that is 86400 bytes, 57600 of them luminance.
     */
    private static byte[] frameOf(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix.get takes (x, y), while the frame is row-major, so row y starts at
                // byte y * size.
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static Activity scan(Intent intent, String code) throws Exception {
        // Robolectric has no cameras unless they are registered, so camera 0 is added as
        // back-facing before the activity tries to open one.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<QRCodeScanActivity> controller = Robolectric.buildActivity(QRCodeScanActivity.class, intent).setup();
        QRCodeScanActivity activity = controller.get();
        ScannerView view = (ScannerView) ((ViewGroup) activity.findViewById(R.id.frameLayout)).getChildAt(0);
        // The camera opens off the main thread, so the loop sleeps and idles up to 100 times,
        // about two seconds, until cameraHolder is set.
        for (int i = 0; i < 100 && view.cameraHolder == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("camera opened", view.cameraHolder);
        Camera camera = view.cameraHolder.camera;
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set to 240x240 so it agrees with the 240-pixel frame passed below.
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        // The frame is handed to onPreviewFrame directly, as the camera would deliver it. Idling
        // afterwards lets any result posted to the main thread finish the activity.
        view.onPreviewFrame(frameOf(code, 240), camera);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void scannedCodeIsReturned() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QRCodeScanActivity.class)
                .putExtra("request_from", 0);
        Activity activity = scan(intent, "QR-STICKER-0042");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("QR-STICKER-0042", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void orderCodeMustMatchTheOrder() throws Exception {
        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5001");
        Intent matching = new Intent(ApplicationProvider.getApplicationContext(), QRCodeScanActivity.class)
                .putExtra("request_from", 1).putExtra("order_entity", order);
        // The lowercase code eco5001 is expected to match order ECO5001, so case does not matter,
        // while the code of another order, ECO5002, cancels.
        Activity ok = scan(matching, "eco5001");
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());

        Intent other = new Intent(ApplicationProvider.getApplicationContext(), QRCodeScanActivity.class)
                .putExtra("request_from", 1).putExtra("order_entity", order);
        Activity cancelled = scan(other, "ECO5002");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
