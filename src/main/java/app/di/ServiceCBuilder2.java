/*
 * Hilt's service component builder, made around a ServiceCBuilder whose app component every built
 * component shares. service() records the service and returns this builder so calls can chain.
 * build() makes a fresh ServiceCImpl from holder.appComponent on each call.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds a service's component (ServiceCImpl). Hilt's ServiceComponentManager reaches it through
 * the application component's serviceComponentBuilder() (BaseContainer), which hands out
 * new ServiceCBuilder2(serviceBuilder()).
 */
public final class ServiceCBuilder2 implements ServiceComponentBuilder {
    public final ServiceCBuilder holder;
    public Service service;

    public ServiceCBuilder2(ServiceCBuilder holder) {
        this.holder = holder;
    }

    @Override
    public ServiceCBuilder2 service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceCImpl(holder.appComponent);
    }
}
