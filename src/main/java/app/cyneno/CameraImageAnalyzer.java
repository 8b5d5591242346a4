/*
 * Holds an image-reader listener and several static helpers that share no state with it or with
 * each other. The listener takes the latest image from the reader, logs it as discarded and closes
 * it at once. The static helpers do a linear remap, a view-model store lookup, LiveData event
 * posting, capture-state naming and exception-handler loading.
 */
package app.cyneno;

import android.util.Log;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineExceptionHandler;

import in.droom.eco.model.Event;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import app.callbacks.z_2;

import androidx.camera.core.ImageProxy;

import androidx.camera.core.impl.ImageReaderProxy;

public final class CameraImageAnalyzer implements ImageReaderProxy.OnImageAvailableListener {
    /**
     * Shifts value by offset, scales the difference, then adds start; e.g. lerp(5, 2, 3, 10) = (5
     * - 2) * 3 + 10 = 19.
     */
    public static float lerp(float value, float offset, float scale, float start) {
        return (value - offset) * scale + start;
    }

    public static ViewModelStore provideViewModelStore(androidx.fragment.app.Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        wh.k_2.e(store, message);
        return store;
    }

    public static void postEvent(String message, MutableLiveData liveData) {
        // Wraps the message in a new Event each call, so equal messages still arrive as separate
        // events; LiveData.setValue must run on the main thread.
        liveData.setValue(new Event<>(message));
    }

    public static String stateToString(int state) {
        // Codes 1 to 5 map in order to UNINITIALIZED, SESSION_INITIALIZED,
        // ON_CAPTURE_SESSION_STARTED, ON_CAPTURE_SESSION_ENDED and CLOSED; any other code, such as
        // 0 or 6, returns the four-letter string "null", not a null reference.
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "CLOSED" : "ON_CAPTURE_SESSION_ENDED" : "ON_CAPTURE_SESSION_STARTED" : "SESSION_INITIALIZED" : "UNINITIALIZED";
    }

    public static int[] values() {
        return z_2.d(18);
    }

    public static Iterator loadExceptionHandlers() {
        try {
            // Returns an iterator over exactly one AndroidExceptionPreHandler; any Throwable while
            // building it is rethrown as ServiceConfigurationError with the same message and
            // cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy image) {
        // try-with-resources closes the acquired image right after logging, so its buffer goes
        // back to the reader; an IllegalStateException from acquiring is logged instead of
        // propagating.
        try (ImageProxy imageProxy = image.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
