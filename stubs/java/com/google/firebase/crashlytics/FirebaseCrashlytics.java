// STAND-IN: Firebase Crashlytics is not served by the registry here. This class has only the
// members the app calls; it records nothing remote. Log lines go to logcat (tag FirebaseCrashlytics)
// while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private Boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Null clears the override, as in the real SDK. */
    public synchronized void setCrashlyticsCollectionEnabled(Boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        // Null, the start value, logs nothing here; the real SDK then uses its manifest setting.
        if (Boolean.TRUE.equals(collectionEnabled)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }
}
