/*
 * Records whether the given quirks contain the under-exposed auto-flash quirk; enabled starts
 * false and is left for callers to switch on.
 */
package app.camera;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.core.impl.Quirks;

public final class FeatureFlags {
    public boolean enabled = false;

    public final boolean available;

    public FeatureFlags(Quirks container) {
        available = container.get(AutoFlashUnderExposedQuirk.class) != null;
    }
}
