/*
 * Sets CONTROL_ENABLE_ZSL on a request-options builder, but only when the device has the HDR+
 * image capture quirk; without it the builder is left unchanged.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.camera.camera2.impl.Camera2ImplConfig;

@SuppressLint("NewApi")
public final class ZslRequestHelper {
    public static void applyZslMode(int mode, Camera2ImplConfig.Builder keys) {
        ImageCapturePixelHDRPlusQuirk zslOptional = DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class);
        if (zslOptional == null) {
            return;
        }
        // Mode 0 turns zero-shutter-lag on and mode 1 turns it off; any other mode leaves the
        // option unset.
        switch (mode) {
            case 0:
                keys.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
                break;
            case 1:
                keys.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
                break;
        }
    }
}
