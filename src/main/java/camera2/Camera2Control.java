/*
 * Holds capture options under a lock and tracks an optional pending completer for the latest
 * options update. buildConfig snapshots the options, tagged with that completer's hash.
 * updateCompleter swaps the completer, failing the previous one with a cancellation. Whether the
 * camera is told at once depends on the active flag. ControlActivator flips that flag and sends an
 * update that was deferred while the control was inactive.
 */
package camera2;

import concurrent.AbstractToolbarMenuBinding;

import androidx.appcompat.widget.g2_2;

import app.callbacks.CompositionLocal;
import app.callbacks.MakeCallback;

import futures.ResultCompleter;

import java.util.concurrent.Executor;

import request.CaptureRequestKeys;

import camera.CameraException;

import config.CaptureKeys;

/**
 * Provides capture request key-value processing.
 */
public final class Camera2Control {
    public final MakeCallback camera;
    public final Executor executor;
    /**
     * Created with kind 1 and this control; its behaviour lives in CompositionLocal.
     */
    public final CompositionLocal activeRunnable = new CompositionLocal(1, this);
    public final Object lock = new Object();
    public CaptureRequestKeys.Builder options = new CaptureRequestKeys.Builder();
    /**
     * True while the control is active. Updates made while it is false wait in pendingUpdate until
     * ControlActivator enables it.
     */
    public boolean active = false;
    public boolean pendingUpdate = false;
    public ResultCompleter.ImageReaderCallback<Void> pendingCompleter;

    public Camera2Control(final MakeCallback camera,
                          final AbstractToolbarMenuBinding executor) {
        this.camera = camera;
        this.executor = executor;
    }

    public final CaptureRequestKeys buildConfig() {
        // Locks so that the completer tag and the copied options are read as one consistent state.
        synchronized (lock) {
            if (pendingCompleter != null) {
                // Stamps the config with the pending completer's hash code under TAG_OPTION, so
                // the built request carries that value.
                options.config.put(CaptureRequestKeys.TAG_OPTION,
                        pendingCompleter.hashCode());
            }
            return new CaptureRequestKeys(CaptureKeys.copyOf(options.config));
        }
    }

    public final void updateCompleter(final ResultCompleter
            .ImageReaderCallback<Void> completer) {
        // Marked pending first; it is cleared only if the camera executor is notified below.
        pendingUpdate = true;
        ResultCompleter.ImageReaderCallback<Void> tempCompleter = pendingCompleter;
        if (tempCompleter == null) {
            tempCompleter = null;
        }
        pendingCompleter = completer;
        // When inactive, pendingUpdate stays true and the notification waits for ControlActivator
        // to enable the control.
        if (active) {
            camera.executor.execute(new g2_2(1, camera));
            pendingUpdate = false;
        }
        // The old completer is failed only after the new one is installed. Callers waiting on the
        // previous update see a CancelledException, not a hang.
        if (tempCompleter != null) {
            tempCompleter.setException(new CameraException
                    .CancelledException("Camera2CameraControl was updated with "
                    + "new options."));
        }
    }

}
