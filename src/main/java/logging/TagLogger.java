/*
 * Writes debug messages to logcat under the fixed tag isoparser, prefixing each with this logger's
 * tag and a colon.
 */
package logging;

import android.util.Log;

import parserlog.BaseLogger;

public final class TagLogger extends BaseLogger {
    public String tag;

    public TagLogger(String str) {
        tag = str;
    }

    @Override
    public final void logDebug(String str) {
        Log.d("isoparser", new StringBuilder(String.valueOf(tag)).append(":").append(str).toString());
    }
}
