package app.di;

import builder.ViewModelBuilder;

/**
 * Holds the application and retained components for building view-model components.
 */
public final class ViewModelCBuilder implements ViewModelBuilder {
    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ViewModelCBuilder(AppCImpl appComponent,
                      ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
