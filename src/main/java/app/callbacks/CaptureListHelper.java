/*
 * Collects capture callbacks into a list: a d1_2 contributes its field a directly, and any other
 * plain callback is wrapped in a new c1_2 before it is added.
 */
package app.callbacks;

import java.util.ArrayList;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;

import app.callbacks.c1_2;
import app.callbacks.d1_2;

public final class CaptureListHelper {

    public static void addResult(CameraCaptureCallback result, ArrayList results) {
        if (result instanceof CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            ((CameraCaptureCallbacks.ComboCameraCaptureCallback) result).getClass();
            throw null;
        } else if (result instanceof d1_2) {
            d1_2 wrapper = (d1_2) result;
            results.add(wrapper.a);
        } else {
            results.add(new c1_2(result));
        }
    }
}
