/*
 * Supplies one shared HeartBeatStorage, creating it from the held context on the first request and
 * returning that same instance afterwards.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class HeartBeatStorageProvider
implements Provider<HeartBeatStorage> {
    public final Context context;

    public HeartBeatStorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public final HeartBeatStorage get() {
        Context context = this.context;
        Class<HeartBeatStorage> storageClass = HeartBeatStorage.class;
        // Locking on the class makes the null check and creation atomic, so concurrent first calls
        // build only one instance; later calls ignore their own context.
        synchronized (storageClass) {
            if (HeartBeatStorage.instance == null) {
                HeartBeatStorage.instance = new HeartBeatStorage(context);
            }
            HeartBeatStorage heartBeatStorage = HeartBeatStorage.instance;
            return heartBeatStorage;
        }
    }
}
