package app.injection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The service component: inject(EcleanService) and inject(UrlInterceptorService) go here with the
 * interfaces HiltWorkerBase lists.
 */
public final class ServiceCImpl extends HiltWorkerBase implements ServiceComponent {
    public final AppComponent component;
    public final Service service;

    public ServiceCImpl(AppComponent component, Service service) {
        this.component = component;
        this.service = service;
    }
}
