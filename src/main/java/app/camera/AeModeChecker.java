/*
 * Reports whether a batch of capture requests asks for a flash-driven auto-exposure mode, but only
 * when the device has the torch-closed-after-capture quirk and the caller passes enabled as true;
 * the quirk is looked up once per instance, at construction.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class AeModeChecker {
    public final boolean hasAeModes = DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;

    public final boolean hasAeModeRequest(ArrayList<CaptureRequest> requests, boolean enabled) {
        if (!hasAeModes || !enabled) {
            return false;
        }
        Iterator<CaptureRequest> it = requests.iterator();
        while (it.hasNext()) {
            int intValue = it.next().get(CaptureRequest.CONTROL_AE_MODE).intValue();
            // 2 and 3 are the platform values CONTROL_AE_MODE_ON_AUTO_FLASH and
            // CONTROL_AE_MODE_ON_ALWAYS_FLASH; the first match ends the scan, and an empty list
            // gives false.
            if (intValue == 2 || intValue == 3) {
                return true;
            }
        }
        return false;
    }
}
