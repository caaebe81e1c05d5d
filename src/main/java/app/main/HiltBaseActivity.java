/*
 * Base activity that creates a Hilt ActivityComponentManager lazily and injects the activity once
 * its context is available, through an InjectionCallback registered in the constructor. The
 * injected flag limits injection to one run, and default view models come from Hilt's activity
 * factory.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile for double-checked locking, so a read outside the lock never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBaseActivity() {
        lock = new Object();
        injected = false;
        // Registered in the constructor so injection runs as soon as the context becomes
        // available, during onCreate.
        addOnContextAvailableListener(new InjectionCallback(this));
    }
}
