/*
 * Completion listener that calls stopPlayback on InspectionDataFragment each time playback
 * finishes, whichever player reports it.
 */
package app.inspection2;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final InspectionDataFragment fragment;

    public PlaybackCompletionListener(InspectionDataFragment inspectionDataFragment) {
        this.fragment = inspectionDataFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        InspectionDataFragment inspectionDataFragment = this.fragment;
        int defaultIndex = InspectionDataFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inspectionDataFragment, "this$0");
        inspectionDataFragment.stopPlayback();
    }
}
