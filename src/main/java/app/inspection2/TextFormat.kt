/*
 * Formats an audio player position for display by widening the millisecond Int to a Long for
 * AppUtils' minutes-and-seconds formatter.
 */
package app.inspection2

import app.upload.AppUtils

/**
 * Play-time text of the audio player (written for this build: the class was missing): the
 * position in milliseconds as minutes and seconds, the same format as the step timers.
 */
object TextFormat {
    @JvmStatic
    fun getPlayTime(millis: Int): String = AppUtils.formatMinutesSeconds(millis.toLong())
}
