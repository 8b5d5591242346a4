/*
 * Listens to the recorder's info events and acts only on the max-duration one, and only while the
 * owner's getState() is 1, by calling stopRecording(false) on the owner.
 */
package app.inspection.ui;

import android.media.MediaRecorder;

/**
 * Ends the owner's sound recording, keeping the file, once the recorder reports that the maximum
 * duration (set from maxDurationMs) has been reached. Written from its caller, beside
 * MediaCompletionListener.
 */
public final class RecordingInfoListener implements MediaRecorder.OnInfoListener {
    public final InspectionMediaController owner;

    public RecordingInfoListener(InspectionMediaController inspectionMediaController) {
        this.owner = inspectionMediaController;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Every other info code is ignored, and so is the max-duration code in any other owner
        // state, so stopRecording is only reached from state 1.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && owner.getState() == 1) {
            owner.stopRecording(false);
        }
    }
}
