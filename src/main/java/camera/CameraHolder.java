/*
 * An immutable pair: an opened android.hardware.Camera and the id that was passed when opening it.
 */
package camera;

import android.hardware.Camera;

/**
 * An opened camera with the id it was opened under.
 */
public final class CameraHolder {
    public final Camera camera;
    public final int cameraId;

    public CameraHolder(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
