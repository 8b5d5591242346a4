/*
 * Base for the activity-retained component: a subclass supplies the retained lifecycle and a
 * ComponentHolder, and the final methods expose them to Hilt's entry points, wrapping the holder
 * in an ActivityCBuilder for each activity's component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity2 implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /** The lifecycle that Hilt clears when the activity is finally destroyed. */
    public abstract ActivityRetainedLifecycle retainedComponentManager();

    public abstract ComponentHolder componentHolder();

    /** Hilt's ActivityComponentManager builds each activity's component (ActivityCImpl) through this. */
    @Override
    public final ActivityCBuilder activityComponentBuilder() {
        // Each call returns a new builder around whatever componentHolder() returns at that
        // moment, so no builder object is reused between activities.
        return new ActivityCBuilder(componentHolder());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedComponentManager();
    }
}
