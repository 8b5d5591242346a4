package app.camera;

import android.util.Range;

public final class FpsRangeHolder {
    public final Range<Integer> fpsRange;

    /**
     * fpsRange stays null unless the container holds a plugin of exactly the quirk.ColorResolver
     * class.
     */
    public FpsRangeHolder(ServiceContainer container) {
        quirk.ColorResolver camera2Service = (quirk.ColorResolver) container.findPlugin(quirk.ColorResolver.class);
        if (camera2Service == null) {
            fpsRange = null;
        } else {
            fpsRange = camera2Service.range;
        }
    }
}
