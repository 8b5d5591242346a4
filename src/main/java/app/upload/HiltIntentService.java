/*
 * Base for the location-update intent service that creates its Hilt service component manager
 * lazily. The first time onCreate runs on an instance, it has the generated component inject the
 * service, and then the platform onCreate runs.
 */
package app.upload;

import android.app.IntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import in.droom.eco.util.LocationUpdateIntentService;

public abstract class HiltIntentService extends IntentService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile field with double-checked locking, so racing threads end up sharing one
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltIntentService() {
        // IntentService uses this name for its worker thread.
        super("LocationUpdateIntentService");
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // Set before injecting so injection runs once per instance; the cast requires the
            // subclass to be a LocationUpdateIntentService.
            injected = true;
            ((LocationUpdateServiceCallback) generatedComponent()).handleLocationUpdateService((LocationUpdateIntentService) this);
        }
        super.onCreate();
    }
}
