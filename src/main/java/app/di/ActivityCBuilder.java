/*
 * Collects an activity for one activity-scoped component, then creates that component from the
 * holder's app and activity components. Each build call returns a new ActivityCImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds one activity's component (ActivityCImpl) inside its retained component. Hilt's
 * ActivityComponentManager reaches it through the retained component's
 * activityComponentBuilder() (BaseActivity2), which hands out new ActivityCBuilder(componentHolder()).
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ComponentHolder holder;
    public Activity activity;

    public ActivityCBuilder(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityCImpl(holder.appComponent, holder.activityComponent);
    }
}
