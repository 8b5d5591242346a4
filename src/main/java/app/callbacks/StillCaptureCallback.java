/*
 * Turns one capture request's callbacks into the outcome of a future. Whichever of the three
 * events arrives first settles the completer.
 */
package app.callbacks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a still capture's future from the capture request's outcome: done when the request
 * completes, failed when it fails or is cancelled because the camera closed.
 */
public final class StillCaptureCallback extends CameraCaptureCallback {
    /**
     * The raw Completer type; success completes it with null, so the future carries no value.
     */
    private final CallbackToFutureAdapter.Completer completer;

    public StillCaptureCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        // The capture result is dropped; only the fact of completion is passed on.
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        // The failure reason survives only in the message text.
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED,
                "Capture request is cancelled because camera is closed", null));
    }
}
