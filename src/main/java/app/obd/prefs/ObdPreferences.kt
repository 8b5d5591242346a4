package app.obd.prefs

import android.content.Context
import android.content.SharedPreferences

class ObdPreferences private constructor(context: Context) {
    private val prefs: SharedPreferences
    private val editor: SharedPreferences.Editor

    /**
     * Reads false until setServiceRunning has stored a value.
     */
    val isServiceRunning: Boolean
        get() = prefs.getBoolean(OBD_PREFERENCE_SERVICE_KEY, false)

    init {
        prefs = context.getSharedPreferences(OBD_PREFERENCES_FILE,
                Context.MODE_PRIVATE)
        // One shared editor is reused for every write instead of calling edit each time.
        editor = prefs.edit()
    }

    /**
     * Put a preference in [SharedPreferences]
     * @param value the value to set at the key location
     * @param key   the location where the value is to be set
     */
    fun putPreference(value: Boolean?, key: String?) {
        // A null value writes nothing, yet commit still runs and blocks until the file is written.
        if (value != null) {
            editor.putBoolean(key, value)
        }
        editor.commit()
    }

    /**
     * Used to maintain the state of the OBD service
     *
     * @param running to check whether the OBD service is running or not
     */
    fun setServiceRunning(running: Boolean) {
        putPreference(running, OBD_PREFERENCE_SERVICE_KEY)
    }

    companion object {
        /** The companion as Java callers name it (ObdPreferences.companion). */
        @JvmField
        val companion: Companion = this

        private const val OBD_PREFERENCES_FILE = "in.droom.obdlibrary.OBD_PREFERENCES"
        private const val OBD_PREFERENCE_SERVICE_KEY = "OBD_SERVICE_STATUS_RUNNING"

        @Volatile
        private var instance: ObdPreferences? = null

        /**
         * @param context the [Context]
         * @return instance of ObdPreference
         */
        fun getInstance(context: Context): ObdPreferences {
            // Fast path without locking; the volatile field makes an instance set by another
            // thread visible here.
            instance?.let { return it }
            return synchronized(this) {
                // This ensures single instance is always created
                instance ?: ObdPreferences(context).also { instance = it }
            }
        }
    }
}
