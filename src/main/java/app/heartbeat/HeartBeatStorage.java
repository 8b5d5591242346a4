/*
 * Persists the last beat timestamp per key in the "FirebaseAppHeartBeat" preferences and reports
 * whether a new timestamp falls on a different day than the stored one, comparing both dates
 * formatted as day, month, year and zone.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
    public static final SimpleDateFormat DATE_FORMAT;
    public static HeartBeatStorage instance;
    public final SharedPreferences prefs;

    static {
        // Two timestamps count as the same day exactly when their text in this pattern matches;
        // the shared formatter is used only inside the synchronized recordDailyBeat.
        DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    }

    public HeartBeatStorage(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    // Stores the timestamp for the key and returns true unless a beat was already stored on the same day.
    public final synchronized boolean recordDailyBeat(String key, long timestamp) {
        if (this.prefs.contains(key)) {
            long lastTimestamp = this.prefs.getLong(key, -1L);
            Date lastDate = new Date(lastTimestamp);
            Date currentDate = new Date(timestamp);
            DateFormat dateFormat = HeartBeatStorage.DATE_FORMAT;
            // Example: a stored beat at 23:00 and a new one at 01:00 the next day format to
            // different strings, so the new timestamp replaces the old and true is returned.
            if (!dateFormat.format(lastDate).equals(dateFormat.format(currentDate))) {
                this.prefs.edit().putLong(key, timestamp).apply();
                return true;
            }
            return false;
        }
        // With no stored entry the first beat for a key always counts; apply writes the change
        // asynchronously.
        this.prefs.edit().putLong(key, timestamp).apply();
        return true;
    }
}
