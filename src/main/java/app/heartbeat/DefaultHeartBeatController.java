/*
 * Computes a heartbeat code for a tag by recording a daily beat for that tag and for the shared
 * "fire-global" key in one HeartBeatStorage, then combining the two outcomes. Storage is reached
 * through a lazily resolving provider, so it is first created on the first getHeartBeatCode call.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Lazy;

import com.google.firebase.inject.Provider;

public final class DefaultHeartBeatController implements HeartBeatController {
    public static final HeartBeatThreadFactory THREAD_FACTORY = new HeartBeatThreadFactory();
    public final Set<HeartBeatComponent> components;
    public Provider<HeartBeatStorage> storageProvider;

    public DefaultHeartBeatController(Context context, Set<HeartBeatComponent> set) {
        ExecutorService threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
        // Lazy defers the provider's get until storage is first needed and then reuses the result.
        Lazy lazyStorage = new Lazy<HeartBeatStorage>(new HeartBeatStorageProvider(context));
        this.storageProvider = lazyStorage;
        this.components = set;
    }

    @Override
    public final int getHeartBeatCode(String heartBeatTag) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean componentBeat = this.storageProvider.get().recordDailyBeat(heartBeatTag, currentTimeMillis);
        HeartBeatStorage storage = this.storageProvider.get();
        // Holding the storage lock while recording the global beat and choosing the code keeps
        // that step from interleaving with other callers using the same storage.
        synchronized (storage) {
            boolean globalBeat = storage.recordDailyBeat("fire-global", currentTimeMillis);
            // Example: the first call of the day for a new tag records both beats and returns 4;
            // another tag later that day gets 2 because "fire-global" already beat; repeating
            // either tag that day gives 1.
            if (componentBeat && globalBeat) {
                return 4;
            }
            // Reached when the global key is new today but this tag already beat today.
            if (globalBeat) {
                return 3;
            }
            if (componentBeat) {
                return 2;
            }
            return 1;
        }
    }
}
