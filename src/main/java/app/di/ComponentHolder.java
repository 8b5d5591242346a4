/*
 * Plain pair of the application component and an activity-retained component, set once by the
 * constructor.
 */
package app.di;

public final class ComponentHolder {

    public final AppCImpl appComponent;
    public final ActivityRetainedCImpl activityComponent;

    public ComponentHolder(AppCImpl appComponent,
                           ActivityRetainedCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
