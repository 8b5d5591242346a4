/*
 * Fills a capture configuration builder from a use case's configuration. Callbacks, implementation
 * options and the template type come from its default capture configuration when there is one. The
 * session capture callback and the capture request options come from the use case's own options.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableTagBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.HashSet;

import app.callbacks.d0_2;
import app.callbacks.d1_2;

public class CaptureRequestConfigurer implements CaptureConfig.OptionUnpacker {
    /**
     * One shared instance; the class has no fields, so sharing it across use cases carries no
     * state.
     */
    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    @Override
    public void unpack(UseCaseConfig<?> session, CaptureConfig.Builder builder) {
        CaptureConfig captureSettings = session.getDefaultCaptureConfig();
        Config tag = OptionsBundle.emptyBundle();
        Config.Option defaultOption = CaptureConfig.OPTION_ROTATION;
        HashSet emptySet = new HashSet<>();
        MutableOptionsBundle emptyOptions = MutableOptionsBundle.create();
        ArrayList emptyCallbacks = new ArrayList<>();
        TagBundle emptyBundle = MutableTagBundle.create();
        ArrayList emptyList = new ArrayList<>(emptySet);
        OptionsBundle frozenOptions = OptionsBundle.from(emptyOptions);
        TagBundle defaultBundle = TagBundle.emptyBundle();
        ArrayMap map = new ArrayMap<>();
        for (String key : emptyBundle.listKeys()) {
            map.put(key, emptyBundle.getTag(key));
        }
        TagBundle bundleCopy = TagBundle.from(emptyBundle);
        // -1 is the template type used when the use case has neither a default capture
        // configuration nor a template option.
        int index = -1;
        // An empty default configuration is built and discarded
        CaptureConfig.defaultEmptyCaptureConfig();
        if (captureSettings != null) {
            index = captureSettings.getTemplateType();
            builder.addAllCameraCaptureCallbacks(captureSettings.getCameraCaptureCallbacks());
            tag = captureSettings.getImplementationOptions();
        }
        // This is set even when captureSettings is null, in which case it is the empty bundle
        // created above.
        builder.setImplementationOptions(tag);

        Object requestIdKey = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
        // An explicit template option on the use case takes precedence over the default
        // configuration's template type.
        builder.setTemplateType(session.retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, index));
        d0_2 defaultCallback = new d0_2();
        // When no session callback option is set, a new d0_2 takes its place, so one wrapped
        // callback is added in every case.
        CameraCaptureSession.CaptureCallback callback = session.retrieveOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, defaultCallback);
        builder.addCameraCaptureCallback(new d1_2(callback));

        // This runs after setImplementationOptions, so the request options built from the use case
        // are added on top of the default configuration's options.
        builder.addImplementationOptions(CaptureRequestOptions.Builder.from(session).build());
    }
}
