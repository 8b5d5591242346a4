/*
 * Hosts a PreviewController that fills the view, and acts as its frame callback.
 * setupCameraPreview hands over the camera from the CameraHolder and starts the preview. Each
 * frame is decoded as taken, then turned a quarter if that fails. On success the result goes to
 * the handler on the main thread, and no further frames are asked for until a handler is set and a
 * frame is requested again.
 */
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import camera.CameraHandlerThread;
import camera.CameraHolder;
import decoder.ScanResult;

/**
 * A camera preview that reads QR codes from its frames with ZXing and hands the first code it
 * reads to the result handler. Frames are asked for one at a time; after a frame without a code
 * the next one is asked for.
 */
public class ScannerView extends FrameLayout implements Camera.PreviewCallback {

    /** Receives the code read from the preview. */
    public interface ResultHandler {
        void handleResult(ScanResult rawResult);
    }

    public CameraHolder cameraHolder;
    public CameraHandlerThread cameraThread;
    public final PreviewController previewController;
    private ResultHandler resultHandler;
    /**
     * Shared by every decode, with its hints set once in the constructor.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public ScannerView(Context context) {
        super(context);
        previewController = new PreviewController(context);
        addView(previewController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried, so the reader does not test other formats on each frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
    }

    public CameraHolder getCameraHolder() {
        return cameraHolder;
    }

    public void setCameraHolder(CameraHolder cameraHolder) {
        this.cameraHolder = cameraHolder;
    }

    public CameraHandlerThread getCameraThread() {
        return cameraThread;
    }

    public void setCameraThread(CameraHandlerThread cameraThread) {
        this.cameraThread = cameraThread;
    }

    public PreviewController getPreviewController() {
        return previewController;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Takes the opened camera and starts its preview. */
    public void setupCameraPreview(CameraHolder holder) {
        cameraHolder = holder;
        previewController.setCamera(holder.camera);
        // This view becomes the frame consumer, and startPreview then asks for the first frame.
        previewController.previewCallback = this;
        previewController.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // With no handler the frame is dropped and no next frame is asked for. That ends scanning
        // until a handler is set and a frame is requested.
        if (resultHandler == null || data == null || camera == null) {
            return;
        }
        Camera.Size size;
        try {
            // The preview size is read for each frame. If that call throws, the frame is dropped
            // and no next frame is asked for.
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        ScanResult result = decodeFrame(data, size.width, size.height);
        if (result != null) {
            final ResultHandler handler = resultHandler;
            // One result per scan: the handler is cleared until the screen sets it again.
            resultHandler = null;
            // handleResult runs on the main thread. The local copy keeps the handler after the
            // field is cleared.
            new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(result));
        } else {
            // No code was found, so ask for the next frame, keeping one frame in flight at a time.
            previewController.requestFrame();
        }
    }

    /**
     * Reads a QR code from a YUV (NV21) frame of the given size, as taken or turned a quarter for a
     * portrait screen; null when the frame holds no readable code.
     */
    public ScanResult decodeFrame(byte[] data, int width, int height) {
        Result result = decode(data, width, height);
        if (result == null) {
            // Only the luminance plane is turned, that is the first width*height bytes. The reader
            // looks at luminance alone.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Clockwise quarter turn: pixel (x, y) moves to row x, column height-1-y of an
                    // image height pixels wide. For width 4 and height 2, pixel (0,0) lands at
                    // index 1 and pixel (3,1) at index 6.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // The turned frame's width and height are swapped.
            result = decode(rotated, height, width);
        }
        return result == null ? null : ScanResult.of(result);
    }

    private Result decode(byte[] data, int width, int height) {
        try {
            // The crop is the whole frame, and the frame is not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // Reset in finally, so state from this attempt never carries into the next frame's
            // decode.
            reader.reset();
        }
    }
}
