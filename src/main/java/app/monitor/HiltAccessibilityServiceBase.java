/*
 * Base for an accessibility service that gets its dependencies from a lazily built
 * ServiceComponentManager. generatedComponent() uses double-checked locking on the volatile field,
 * so only one manager is created even with concurrent callers. onCreate injects the service once,
 * before super.onCreate, and the cast requires the concrete class to be a UrlInterceptorService.
 */
package app.monitor;

import android.accessibilityservice.AccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public abstract class HiltAccessibilityServiceBase extends AccessibilityService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if(!this.injected) {
            this.injected = true;
            ((AccessibilityServiceInjector)this.generatedComponent()).inject((UrlInterceptorService)this);
        }

        super.onCreate();
    }
}
