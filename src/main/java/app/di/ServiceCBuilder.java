/*
 * Holds only the application component, for service-level injection.
 */
package app.di;

public final class ServiceCBuilder {
    public final AppCImpl appComponent;

    public ServiceCBuilder(AppCImpl appComponent) {
        this.appComponent = appComponent;
    }
}
