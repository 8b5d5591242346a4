/*
 * Converts camera2 events for a request into calls on the wrapped CameraX callback, passing the
 * request's capture config id and wrapping results and failures in CameraX types. Only started,
 * completed and failed are forwarded; the other camera2 events keep their empty default behaviour.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureFailure;
import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.TagBundle;

/**
 * Hands camera2 capture events on to a CameraX capture callback; the capture config id is read
 * from the request's tag bundle.
 */
public final class c1_2 extends CameraCaptureSession.CaptureCallback {
    private final CameraCaptureCallback callback;

    public c1_2(CameraCaptureCallback callback) {
        // Rejected at construction so that every forwarded event has a target.
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }

    /**
     * Falls back to CaptureConfig.DEFAULT_ID when the tag is not a TagBundle or holds no Integer
     * under the id key, so an untagged request still reports an id.
     */
    private static int captureConfigId(CaptureRequest request) {
        Object tag = request.getTag();
        if (tag instanceof TagBundle) {
            Object id = ((TagBundle) tag).getTag(CaptureConfig.CAPTURE_CONFIG_ID_TAG_KEY);
            if (id instanceof Integer) {
                return (Integer) id;
            }
        }
        return CaptureConfig.DEFAULT_ID;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // The timestamp and frame number are not passed on.
        callback.onCaptureStarted(captureConfigId(request));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        Object tag = request.getTag();
        // An untagged request gets an empty bundle, so the result wrapper never receives a null
        // tag bundle.
        TagBundle tagBundle = tag instanceof TagBundle ? (TagBundle) tag : TagBundle.emptyBundle();
        callback.onCaptureCompleted(captureConfigId(request), new Camera2CameraCaptureResult(tagBundle, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // Every camera2 failure is reported with reason ERROR, and the original CaptureFailure
        // travels inside the wrapper.
        callback.onCaptureFailed(captureConfigId(request),
                new Camera2CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR, failure));
    }
}
