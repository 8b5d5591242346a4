package app.camera;

import java.util.List;

import core.DeferredSurface;

import log.Logger2;

import quirk.BaseFragment;
import quirk.CollapsingToolbarBinding;
import quirk.SessionCloseQuirk;

public final class SurfaceReleaser {
    public final boolean hasFeatureA;
    public final boolean hasFeatureB;
    public final boolean hasFeatureC;

    public SurfaceReleaser(ServiceContainer container, ServiceContainer appContainer) {
        // Feature A comes from appContainer, while the other two come from container.
        hasFeatureA = appContainer.hasPluginOfType(CollapsingToolbarBinding.class);
        hasFeatureB = container.hasPluginOfType(SessionCloseQuirk.class);
        hasFeatureC = container.hasPluginOfType(BaseFragment.class);
    }

    public final void closeDeferrableSurfaces(List<DeferredSurface> surfaces) {
        // Any single flag is enough. A null list is skipped and nothing is logged.
        boolean needsClosing = hasFeatureA || hasFeatureB || hasFeatureC;
        if (needsClosing && surfaces != null) {
            for (DeferredSurface surface : surfaces) {
                surface.close();
            }
            Logger2.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
