package app.injection;

import app.monitor.AccessibilityServiceInjector;
import app.monitor.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the service and interceptor service injectors the service component must
 * implement.
 */
public abstract class ServiceC implements GeneratedComponent, ServiceInjector,
         AccessibilityServiceInjector {
}
