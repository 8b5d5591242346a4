/*
 * Adapts camera capture callbacks to the future completer held in callback. A completed capture
 * sets the capture result as the future's value. A failure sets a
 * CameraControlInternal.CameraControlException that wraps the failure info. A cancellation sets an
 * OperationCanceledException saying the camera is closed. Each handler does nothing while callback
 * is null.
 */
package app.callbacks;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraStateForwarder extends CameraCaptureCallback {

    public final CallbackToFutureAdapter.Completer callback;

    @Override
    public final void onCaptureCancelled(int captureConfigId) {
        if (this.callback != null) this.callback.setException(new CameraControl.OperationCanceledException("Camera is closed"));
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, CameraCaptureResult state) {
        if (this.callback != null) this.callback.set(state);
    }

    @Override
    public final void onCaptureFailed(int captureConfigId, CameraCaptureFailure cameraStateInfo) {
        if (this.callback != null) this.callback.setException(new CameraControlInternal.CameraControlException(cameraStateInfo));
    }

    public CameraStateForwarder() {
        super();
        this.callback = null;
    }
}
