/*
 * Service-level component for one service: each inject method fills that service's fields from
 * AppComponent. The API repository, filter word and video hash manager come through AppComponent's
 * providers, and the DaoHolder through provideDaoHolder().
 */
package app.injection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

import kr.co.ixlatia.momi.eclean.service.EcleanService;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

/**
 * The service component: inject(EcleanService) and inject(UrlInterceptorService), the interfaces
 * ServiceC lists.
 */
public final class ServiceCImpl extends ServiceC implements ServiceComponent {
    public final AppComponent component;
    public final Service service;

    public ServiceCImpl(AppComponent component, Service service) {
        this.component = component;
        this.service = service;
    }

    @Override
    public void inject(EcleanService service) {
        // Each field is read from AppComponent when inject runs, so the service gets whatever
        // those providers return at that moment.
        service.repository = component.apiRepositoryProvider.get();
        service.filterManager = component.filterWordProvider.get();
        service.networkFileUpdater = component.videoHashManagerProvider.get();
        service.daoHolder = component.provideDaoHolder();
    }

    @Override
    public void inject(UrlInterceptorService service) {
        service.dbRepository = component.provideDaoHolder();
        service.repository = component.apiRepositoryProvider.get();
    }
}
