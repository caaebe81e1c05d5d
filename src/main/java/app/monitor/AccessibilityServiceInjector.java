package app.monitor;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

/**
 * Injects the accessibility service (ServiceC lists it on the service component).
 */
public interface AccessibilityServiceInjector {
    void inject(UrlInterceptorService urlInterceptorService);
}
