/*
 * Takes the target auto-exposure FPS range from the legacy FPS-range quirk when the given quirks
 * contain it; otherwise fpsRange stays null, so every reader must check for null.
 */
package app.camera;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirks;

public final class FpsRangeHolder {
    public final Range<Integer> fpsRange;

    public FpsRangeHolder(Quirks container) {
        AeFpsRangeLegacyQuirk camera2Service = container.get(AeFpsRangeLegacyQuirk.class);
        if (camera2Service == null) {
            fpsRange = null;
        } else {
            fpsRange = camera2Service.getTargetAeFpsRange();
        }
    }
}
