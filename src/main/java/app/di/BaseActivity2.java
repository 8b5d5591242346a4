package app.di;

import components.GeneratedComponent;

import retained.ActivityRetainedEntryPoint;

/**
 * Groups the activity-retained entry point and component-manager interfaces into one type.
 */
public abstract class BaseActivity2 implements ActivityRetainedEntryPoint, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
