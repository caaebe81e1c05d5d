package app.injection;

import app.monitor.AccessibilityServiceInjector;
import app.monitor.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the service and interceptor service injectors a worker-level component must
 * implement.
 */
public abstract class HiltWorkerBase implements GeneratedComponent, ServiceInjector,
         AccessibilityServiceInjector {
}
