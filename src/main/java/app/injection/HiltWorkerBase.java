package app.injection;

import app.monitor.InterceptorServiceInjector;
import app.monitor.ServiceInjector;

/**
 * Empty. It joins the service and interceptor service injectors a worker-level component must
 * implement.
 */
public abstract class HiltWorkerBase implements u7.a_2, ServiceInjector,
         InterceptorServiceInjector {
}
