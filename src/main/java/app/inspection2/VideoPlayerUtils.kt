/*
 * One process-wide holder of the playing MediaPlayer; getMediaPlayer returns null until a player
 * is set.
 */
package app.inspection2

import android.media.MediaPlayer

/**
 * Holds the media player of the recording being played back (written for this build: the class
 * was missing); the audio seek-bar task reads its position and duration from it.
 */
object VideoPlayerUtils {
    private var player: MediaPlayer? = null

    @JvmStatic
    fun getMediaPlayer(): MediaPlayer? = player

    @JvmStatic
    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        // Only the reference is swapped, so releasing a previous player is left to the caller.
        player = mediaPlayer
    }
}
