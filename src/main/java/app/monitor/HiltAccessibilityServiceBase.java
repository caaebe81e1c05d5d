package app.monitor;

import android.accessibilityservice.AccessibilityService;

import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

public abstract class HiltAccessibilityServiceBase extends AccessibilityService implements u7.b_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Volatile field plus lock, so concurrent callers share a single component manager.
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
        // Injection runs at most once and precedes super.onCreate, so the accessibility service
        // starts with its dependencies set.
        if(!this.injected) {
            this.injected = true;
            ((AccessibilityServiceInjector)this.f()).inject((UrlInterceptorService)this);
        }

        super.onCreate();
    }
}
