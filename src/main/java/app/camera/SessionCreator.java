/*
 * Serves as the transform step that opens a capture session once CaptureCompleter's readiness
 * futures complete. It opens the session through the StateController that owns the stored
 * IndexedObserver, using the device, config and output list captured at construction.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.callbacks.StateController;
import app.callbacks2.IndexedObserver;

import params.AbstractToolbarMenuBinding;

public final class SessionCreator implements future.ColorResolver {
    public final CaptureCompleter.Callback configHolder;
    public final CameraDevice device;
    public final AbstractToolbarMenuBinding outputConfig;
    public final List outputs;

    public SessionCreator(IndexedObserver holder, CameraDevice cameraDevice, AbstractToolbarMenuBinding sessionConfig, List surfaceList) {
        configHolder = holder;
        device = cameraDevice;
        outputConfig = sessionConfig;
        outputs = surfaceList;
    }

    @Override
    public final concurrent.ColorResolver apply(Object obj) {
        List surfaces = (List) obj;
        // configHolder is declared as Callback but must be an IndexedObserver whose owner is a
        // StateController, or the casts fail.
        return StateController.openSession((StateController) ((IndexedObserver) configHolder).owner, device, outputConfig, outputs);
    }
}
