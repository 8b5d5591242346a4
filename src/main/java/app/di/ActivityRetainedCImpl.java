/*
 * Activity-retained component that supplies a retained lifecycle object and a ComponentHolder
 * pairing itself with the application component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.di2.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends BaseActivity2 {
    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl self = this;
    public Provider builderProvider;

    public ActivityRetainedCImpl(AppCImpl appComponent) {
        this.appComponent = appComponent;
        // The inner factory makes a new RetainedLifecycleImpl on each get; the DoubleCheck wrapper
        // decides whether retainedComponentManager sees the same one each time.
        this.builderProvider =
                DoubleCheck.provider(new RetainedBuilderProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle retainedComponentManager() {
        return (ActivityRetainedLifecycle) builderProvider.get();
    }

    public static final class RetainedBuilderProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public ComponentHolder componentHolder() {
        // A new holder per call; two calls give holders with equal contents but different
        // identities.
        return new ComponentHolder(appComponent, self);
    }
}
