package app.di;

/**
 * The retained component argument is taken but not stored.
 */
public final class ViewCImpl {
    public final AppCImpl appComponent;
    public final ActivityCImpl activityComponent;

    public ViewCImpl(AppCImpl appComponent,
                      ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

}
