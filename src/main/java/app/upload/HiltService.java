/*
 * Base for the location tracking service that creates its Hilt service component manager lazily
 * and injects the service once per instance in onCreate, before the platform onCreate.
 */
package app.upload;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import in.droom.eco.util.LocationTrackingService;

public abstract class HiltService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile field with double-checked locking, so one manager is created even when threads
        // race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * This onCreate is not final, so an override must call super to keep injection.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((TrackingServiceCallback) generatedComponent()).handleTrackingService((LocationTrackingService) this);
        }
        super.onCreate();
    }
}
