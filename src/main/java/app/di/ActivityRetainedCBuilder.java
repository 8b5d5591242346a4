package app.di;

/**
 * Holds the application component for building retained activity components.
 */
public final class ActivityRetainedCBuilder {
    public final AppCImpl appComponent;

    public ActivityRetainedCBuilder(AppCImpl appComponent) {
        this.appComponent = appComponent;
    }
}
