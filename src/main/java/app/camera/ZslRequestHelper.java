package app.camera;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import quirk.DeviceQuirks;
import quirk.ModelCallback;

@SuppressLint("NewApi")
public final class ZslRequestHelper {
    public static void applyZslMode(int mode, camerarequest.CaptureRequestKeys.Builder keys) {
        // Without the quirk nothing is set. Only modes 0 and 1 write the key.
        ModelCallback zslOptional = DeviceQuirks.get(ModelCallback.class);
        if (zslOptional == null) {
            return;
        }
        switch (mode) {
            case 0:
                keys.set(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
                break;
            case 1:
                keys.set(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
                break;
        }
    }
}
