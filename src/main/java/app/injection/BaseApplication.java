/*
 * Creates the application-level component lazily through ApplicationComponentManager, from an
 * ApplicationContextModule around this application. In onCreate it injects the app's own fields
 * from that component. generatedComponent() is the one path to the component.
 */
package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

/**
 * Hilt's base of EcleanApplication: holds the application component (AppComponent) and injects
 * the application once, at the start of onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run if onCreate is entered again, and injecting
        // before super.onCreate sets the fields before the rest of start-up.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((EcleanApplication) this);
        }
        super.onCreate();
    }
}
