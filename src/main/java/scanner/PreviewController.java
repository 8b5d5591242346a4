/*
 * Ties a legacy android.hardware.Camera to this SurfaceView's holder. Callers set the camera and
 * callbacks, then call startPreview. The previewing flag records that a preview is running.
 * surfaceCreated restarts a running preview so it gets attached to the now-existing surface, and
 * surfaceDestroyed stops it. Frames arrive through one-shot callbacks, so each delivered frame
 * must be followed by requestFrame to get another.
 */
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera preview surface of the scanner. While previewing, every frame the scanner asks for is
 * handed to previewCallback; camera errors go to errorCallback.
 */
public final class PreviewController extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public Camera.PreviewCallback previewCallback;
    public Camera.ErrorCallback errorCallback;
    /**
     * True from surfaceCreated until surfaceDestroyed. startPreview attaches the display only
     * while this is true.
     */
    private boolean surfaceReady;
    /**
     * Set by startPreview and cleared by stopPreview. requestFrame does nothing while it is false.
     */
    private boolean previewing;

    public PreviewController(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public Camera.PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    public Camera.ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(Camera.ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    /** Starts the preview on the surface and asks for one frame. */
    public void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            // Before the surface exists, the preview starts without a display. surfaceCreated
            // later restarts it with one.
            if (surfaceReady) {
                camera.setPreviewDisplay(getHolder());
            }
            // Applied again on every start, so an error callback changed after setup takes effect
            // at the next start.
            camera.setErrorCallback(errorCallback);
            camera.startPreview();
            previewing = true;
            // Asks for the first frame only. Later frames are asked for by whoever consumes each
            // frame.
            requestFrame();
        } catch (IOException | RuntimeException e) {
            Log.e("PreviewController", "Preview could not start", e);
        }
    }

    /** Asks the camera for the next preview frame. */
    public void requestFrame() {
        // With no callback, or while stopped, no frame is asked for, so a stopped preview is never
        // fed again.
        if (camera != null && previewing && previewCallback != null) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void stopPreview() {
        if (camera == null) {
            return;
        }
        try {
            // Cleared first, so even if stopping throws, requestFrame stops asking for frames.
            previewing = false;
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e("PreviewController", "Preview could not stop", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null && previewing) {
            // stopPreview clears previewing and startPreview sets it again, this time with the
            // holder attached.
            stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before stopping, so a later startPreview does not attach the destroyed holder.
        surfaceReady = false;
        stopPreview();
    }
}
