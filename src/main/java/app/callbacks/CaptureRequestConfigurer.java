package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

import app.callbacks.d0_2;
import app.callbacks.d1_2;

/**
 * Fills a capture settings builder from a session's stored settings and options; the single shared
 * INSTANCE carries no state between calls.
 */
public class CaptureRequestConfigurer implements y.x_2.b_2 {
    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    @Override
    public void a(y.k0 session, y.x_2.a_2 builder) {
        y.x_2 captureSettings = session.z();
        y.a0_2 tag = y.a1_2.z;
        y.b_2 defaultOption = y.x_2.h;
        HashSet emptySet = new HashSet<>();
        y.w0_2 emptyOptions = y.w0_2.z();
        ArrayList emptyCallbacks = new ArrayList<>();
        y.m1_2 emptyBundle = y.x0_2.c();
        ArrayList emptyList = new ArrayList<>(emptySet);
        y.a1_2 frozenOptions = y.a1_2.y(emptyOptions);
        y.m1_2 defaultBundle = y.m1_2.b;
        ArrayMap map = new ArrayMap<>();
        for (String key : emptyBundle.b()) {
            map.put(key, emptyBundle.a(key));
        }
        y.m1_2 bundleCopy = new y.m1_2(map);
        // Stays -1 when the session holds no capture settings, so the request id read below falls
        // back to -1.
        int index = -1;
        // An empty default configuration is built and discarded
        new y.x_2(emptyList, frozenOptions, -1, emptyCallbacks, false, bundleCopy, null);
        if (captureSettings != null) {
            index = captureSettings.c;
            builder.a(captureSettings.d);
            tag = captureSettings.b;
        }
        // The tag comes from the session settings when present, otherwise from the y.a1_2.z
        // default assigned above.
        builder.b = y.w0_2.A(tag);

        Object requestIdKey = q.a_2.y_3;
        // The session option wins over the index taken from the stored settings; with neither set,
        // the value is -1.
        builder.c = (Integer) session.b(q.a_2.y_3, index);
        d0_2 defaultCallback = new d0_2();
        // A fresh d0_2 is used only when the session supplies no callback under q.a_2.B.
        CameraCaptureSession.CaptureCallback callback = session.b(q.a_2.B, defaultCallback);
        builder.b(new d1_2(callback));

        builder.c(w.d_2.a_2.d(session).c());
    }
}
