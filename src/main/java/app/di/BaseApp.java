/*
 * Application base that creates the AppCImpl component lazily through Hilt's
 * ApplicationComponentManager and, on the first onCreate, calls its onReady before the framework's
 * own onCreate.
 */
package app.di;

import android.app.Application;

import app.context.ContextHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import in.droom.eco.main.ECOApplication;

import util.function.Supplier;

/**
 * Custom Application class that implements {@link Supplier}
 */
public abstract class BaseApp extends Application implements Supplier {
    /**
     * Guards onCreate so onReady runs at most once per instance.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppCImpl(new ContextHolder(BaseApp.this));
        }
    });

    @Override
    public final Object get2() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            Callback callback = (Callback) get2();
            // This cast fails with ClassCastException unless the running application is an
            // ECOApplication.
            ECOApplication application = (ECOApplication) this;
            callback.onReady();
        }
        super.onCreate();
    }

}
