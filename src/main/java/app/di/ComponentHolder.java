package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds the application component together with one retained activity component.
 */
public final class ComponentHolder implements ActivityComponentBuilder {

    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl activityComponent;
    public Activity activity;

    public ComponentHolder(AppCImpl appComponent,
                           ActivityRetainedCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The activity's component, which injects it (ActivityCImpl.injectSplash and the others). */
    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(appComponent, activityComponent);
    }
}
