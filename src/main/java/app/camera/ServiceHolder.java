/*
 * Keeps the session on-closed-not-called quirk from the given quirks, or null when absent; the
 * lookup runs once, at construction.
 */
package app.camera;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.impl.Quirks;

public final class ServiceHolder {
    public final CaptureSessionOnClosedNotCalledQuirk gService;

    public ServiceHolder(Quirks container) {
        gService = container.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }
}
