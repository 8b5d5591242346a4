/*
 * Base for the FCM messaging service. It creates its Hilt service component manager lazily and,
 * the first time onCreate runs on an instance, has the generated component inject the service
 * before the platform onCreate.
 */
package app.upload;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import in.droom.eco.util.FCMMessagingService;

public abstract class HiltFcmService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so threads that race here still share one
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

    @Override
    public final void onCreate() {
        if (!injected) {
            // The flag is set before injecting, so a repeated onCreate on the same instance skips
            // injection; the cast requires the concrete class to be an FCMMessagingService.
            injected = true;
            ((FcmServiceCallback) generatedComponent()).handleFcmService((FCMMessagingService) this);
        }
        super.onCreate();
    }
}
