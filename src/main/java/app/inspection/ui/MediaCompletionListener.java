/*
 * Stops the media controller's playback when a media player reaches the end of its track.
 */
package app.inspection.ui;

import android.media.MediaPlayer;

import wh.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final InspectionMediaController owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        InspectionMediaController inspectionMediaController = this.owner;
        Intrinsics.f(inspectionMediaController, "this$0");
        // Ending playback here also runs whatever else stopPlayback() does.
        inspectionMediaController.stopPlayback();
    }

    public MediaCompletionListener(InspectionMediaController inspectionMediaController) {
        this.owner = inspectionMediaController;
    }
}
