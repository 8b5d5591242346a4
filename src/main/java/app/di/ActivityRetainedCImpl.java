package app.di;

import lifecycle.RetainedLifecycle;

import provide.InstanceProvider;

import scope.ScopedProvider;

/**
 * Retained component whose lifecycle object is created once through a scoped provider.
 */
public final class ActivityRetainedCImpl extends RetainedContainer {
    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl self = this;
    public InstanceProvider builderProvider;

    public ActivityRetainedCImpl(AppCImpl appComponent) {
        this.appComponent = appComponent;
        this.builderProvider =
                ScopedProvider.of(new RetainedBuilderProvider<>());
    }

    @Override
    public RetainedLifecycle retainedComponentManager() {
        // The scoped provider hands back the same lifecycle instance on every call.
        return (RetainedLifecycle) builderProvider.get();
    }

    public static final class RetainedBuilderProvider<T> implements InstanceProvider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // A new instance is made each call, and the ScopedProvider wrapper is what caches it.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }

    @Override
    public ComponentHolder componentHolder() {
        return new ComponentHolder(appComponent, self);
    }
}
