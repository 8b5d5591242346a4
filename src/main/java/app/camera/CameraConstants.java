/*
 * Holds a default 320 by 240 size and an area comparator built with false, plus the
 * repeating-stream video quirk looked up per instance, which is null on devices without that
 * quirk.
 */
package app.camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import androidx.camera.core.impl.utils.CompareSizesByArea;

public final class CameraConstants {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final CompareSizesByArea DEFAULT_CONFIG = new CompareSizesByArea(false);

    public final RepeatingStreamConstraintForVideoRecordingQuirk sensorFeature = DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
