/*
 * A Runnable meant for the camera thread. It opens the camera there, then posts the result to the
 * main looper so that the scanner view is set up on the main thread.
 */
package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Opens the camera with the given id on the camera thread, then hands it to the scanner view on the
 * main thread. A camera that cannot be opened (none, or in use) leaves the view without a camera.
 */
public final class OpenCameraTask implements Runnable {
    public final CameraHandlerThread thread;
    public final int cameraId;

    public OpenCameraTask(CameraHandlerThread thread, int cameraId) {
        this.thread = thread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        Camera camera = null;
        try {
            // An id of -1 calls Camera.open(), which opens the first back-facing camera; any other
            // id opens that camera.
            camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e("OpenCameraTask", "Camera " + cameraId + " could not be opened", e);
        }
        // The camera is copied into a final local so the posted lambda can capture it; a failed
        // open leaves it null and setup is skipped.
        final Camera opened = camera;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (opened != null) {
                thread.scannerView.setupCameraPreview(new CameraHolder(opened, cameraId));
            }
        });
    }
}
