/*
 * Base for a plain Service that gets its dependencies from a lazily built ServiceComponentManager.
 * Double-checked locking on the volatile field creates a single manager, and onCreate injects
 * before super.onCreate, which requires the concrete class to be an EcleanService.
 */
package app.monitor;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager<Object> {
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
        // The injected flag keeps a repeated onCreate from injecting a second time.
        if(!this.injected) {
            this.injected = true;
            ((ServiceInjector)this.generatedComponent()).inject((EcleanService)this);
        }

        super.onCreate();
    }
}
