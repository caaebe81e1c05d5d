package app.injection;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the service and interceptor service injectors a worker-level component must
 * implement.
 */
// app.monitor.ServiceInjector and InterceptorServiceInjector join the list once app/monitor compiles.
public abstract class HiltWorkerBase implements GeneratedComponent {
}
