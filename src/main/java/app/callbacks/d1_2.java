/*
 * Holds the camera2 callback and overrides none of the CameraX events, so on the CameraX side it
 * does nothing itself.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * Carries a camera2 capture callback where a CameraX capture callback is expected; CaptureListHelper
 * unwraps it back to {@link #a} instead of adapting it again.
 */
public final class d1_2 extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback a;

    public d1_2(CameraCaptureSession.CaptureCallback captureCallback) {
        // Rejected here so that the unwrapped callback is never null.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.a = captureCallback;
    }
}
