package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Holds the application component for building service components.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppCImpl appComponent;
    public Service service;

    public ServiceCBuilder(AppCImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceCImpl(appComponent);
    }
}
