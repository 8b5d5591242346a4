/*
 * Builder for the activity-retained component: it records a SavedStateHandleHolder through a
 * chainable setter and, on build, returns a new ActivityRetainedCImpl tied to the application
 * component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppCImpl appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppCImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Returns this so the setter can be chained before build.
        this.savedStateHandleHolder = holder;
        return this;
    }

    /** One retained component per activity, kept across configuration changes by Hilt's manager. */
    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(appComponent);
    }
}
