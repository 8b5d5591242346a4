package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

/**
 * The capture callback used when a configuration names none: it ignores every capture event.
 */
public final class d0_2 extends CameraCaptureSession.CaptureCallback {
}
