/*
 * Force-closes deferrable surfaces on devices that have any of three surface quirks; the
 * texture-view quirk is read from the second quirks set and the other two from the first, all once
 * at construction.
 */
package app.camera;

import java.util.List;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Quirks;

import androidx.camera.core.Logger;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;

public final class SurfaceReleaser {
    public final boolean hasFeatureA;
    public final boolean hasFeatureB;
    public final boolean hasFeatureC;

    public SurfaceReleaser(Quirks container, Quirks appContainer) {
        hasFeatureA = appContainer.contains(TextureViewIsClosedQuirk.class);
        hasFeatureB = container.contains(PreviewOrientationIncorrectQuirk.class);
        hasFeatureC = container.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void closeDeferrableSurfaces(List<DeferrableSurface> surfaces) {
        boolean needsClosing = hasFeatureA || hasFeatureB || hasFeatureC;
        // A null list is skipped; otherwise every surface is closed and the log line is written
        // once per call, even for an empty list.
        if (needsClosing && surfaces != null) {
            for (DeferrableSurface surface : surfaces) {
                surface.close();
            }
            Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
