package app.monitor;

import android.app.Service;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

public abstract class HiltServiceBase extends Service implements u7.b_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked creation with a volatile field creates at most one component manager
        // under concurrent calls.
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }

        return this.componentManager.f();
    }

    @Override
    public void onCreate() {
        // Injects once, before super.onCreate, so dependencies are in place when creation
        // continues.
        if(!this.injected) {
            this.injected = true;
            ((ServiceInjector)this.f()).inject((EcleanService)this);
        }

        super.onCreate();
    }
}
