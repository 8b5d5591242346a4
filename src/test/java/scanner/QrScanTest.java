/*
 * Robolectric test of the QR scanner view. A back-facing camera is registered with ShadowCamera,
 * and a ScannerView is placed in a plain activity. The camera is opened by posting OpenCameraTask
 * to a CameraHandlerThread's looper. The test sets a 240x240 preview size and feeds onPreviewFrame
 * an empty frame, then a frame drawn by frameOf. It idles the main looper after each frame before
 * checking what reached the result handler.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import camera.CameraHandlerThread;
import camera.OpenCameraTask;
import decoder.ScanResult;

/**
 * QR scan, at the scanner the QR scan screen (QRCodeScanActivity) shows: the camera is opened
 * on the camera thread, the preview runs, and a preview frame holding a QR code is read with ZXing
 * and handed to the result handler; a blank frame gives no result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrScanTest {

    /** A camera frame (NV21: luminance plane, then chroma) showing the QR code of the text. */
    private static byte[] frameOf(String text, int width, int height) throws Exception {
        // The matrix has the same width and height as the frame, so each luminance byte maps to
        // exactly one matrix pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 takes width*height luminance bytes plus half as many chroma bytes: 240*240*3/2 =
        // 86400. The chroma part stays zero, since only luminance is drawn.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become luminance 0 and light ones 255, stored row by row, so
                // y*width+x addresses pixel (x, y).
                frame[y * width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void readsQrCodeFromPreviewFrame() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing; OpenCameraTask(thread, 0) below opens that id.
        ShadowCamera.addCameraInfo(0, info);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScannerView view = new ScannerView(activity);
        activity.setContentView(view);
        AtomicReference<ScanResult> scanned = new AtomicReference<>();
        view.setResultHandler(scanned::set);

        CameraHandlerThread thread = new CameraHandlerThread(view);
        view.cameraThread = thread;
        // The open runs on the camera thread, which sets cameraHolder. The loop waits up to 50
        // rounds of a 20 ms sleep plus a main-looper idle, about 1 s.
        new Handler(thread.getLooper()).post(new OpenCameraTask(thread, 0));
        for (int i = 0; i < 50 && view.cameraHolder == null; i++) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idle();
        }
        assertNotNull("camera opened on the camera thread", view.cameraHolder);

        Camera camera = view.cameraHolder.camera;
        Camera.Parameters parameters = camera.getParameters();
        // 240x240 is the size both test frames are built for.
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);

        // A blank frame holds no QR code, so scanned must still be null after idling.
        view.onPreviewFrame(new byte[240 * 240 * 3 / 2], camera);
        ShadowLooper.shadowMainLooper().idle();
        assertNull("a blank frame holds no code", scanned.get());

        view.onPreviewFrame(frameOf("ECO5001", 240, 240), camera);
        ShadowLooper.shadowMainLooper().idle();
        assertNotNull(scanned.get());
        assertEquals("ECO5001", scanned.get().text);
        assertEquals(BarcodeFormat.QR_CODE, scanned.get().format);

        // Stops the preview, releases the camera and quits the camera thread, so no looper thread
        // outlives the test.
        view.previewController.stopPreview();
        camera.release();
        thread.quit();
    }
}
