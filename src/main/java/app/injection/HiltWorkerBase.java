package app.injection;

import app.monitor.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the service and interceptor service injectors a worker-level component must
 * implement.
 */
// app.monitor.InterceptorServiceInjector joins the list once UrlInterceptorService is ported.
public abstract class HiltWorkerBase implements GeneratedComponent, ServiceInjector {
}
