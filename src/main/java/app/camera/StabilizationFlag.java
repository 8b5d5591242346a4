/*
 * True when the container's plugin list holds a VehicleFormFragment or a subclass, checked once at
 * construction.
 */
package app.camera;

import quirk.VehicleFormFragment;

public final class StabilizationFlag {
    public final boolean stabilizationSupported;

    public StabilizationFlag(ServiceContainer container) {
        this.stabilizationSupported = container.hasPluginOfType(VehicleFormFragment.class);
    }
}
