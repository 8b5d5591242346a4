package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained component argument is taken but not stored. Views have no injected fields, so the
 * component is its own builder.
 */
public final class ViewCImpl implements ViewComponentBuilder, ViewComponent, GeneratedComponent {
    public final AppCImpl appComponent;
    public final ActivityCImpl activityComponent;

    public ViewCImpl(AppCImpl appComponent,
                      ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewCImpl view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return this;
    }
}
