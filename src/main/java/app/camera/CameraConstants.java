package app.camera;

import android.util.Size;

import quirk.DeviceQuirks;
import quirk.PreviewSizeQuirk;

import settings.ComponentSpinnerAdapter;

public final class CameraConstants {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final ComponentSpinnerAdapter DEFAULT_CONFIG = new ComponentSpinnerAdapter(false);

    /**
     * This is null on devices without PreviewSizeQuirk.
     */
    public final PreviewSizeQuirk sensorFeature = DeviceQuirks.get(PreviewSizeQuirk.class);
}
