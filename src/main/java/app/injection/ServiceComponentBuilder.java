/*
 * Collects the service a service component is built for; service() returns the builder for
 * chaining, and build() pairs that service with the AppComponent.
 */
package app.injection;

import android.app.Service;

/**
 * Builds the service component for one service under AppComponent.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent component;
    public Service service;

    public ServiceComponentBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceCImpl build() {
        // Without an earlier service() call the component is built with a null service.
        return new ServiceCImpl(component, service);
    }
}
