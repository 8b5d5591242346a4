/*
 * Recorder info listener that makes InspectionDataFragment stop recording when the recorder
 * reports the code checked below. Every other info code is ignored, and the extra value is not
 * used.
 */
package app.inspection2;

import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class MaxDurationListener implements MediaRecorder.OnInfoListener {
    public final InspectionDataFragment fragment;

    public MaxDurationListener(InspectionDataFragment inspectionDataFragment) {
        this.fragment = inspectionDataFragment;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        InspectionDataFragment inspectionDataFragment = this.fragment;
        int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inspectionDataFragment, "this$0");
        // 800: maximum recording duration reached
        if (what == 800) {
            inspectionDataFragment.stopRecording();
        }
    }
}
