/*
 * Holds one activity-retained component: it keeps the AppComponent it hangs under and makes its
 * ActivityRetainedLifecycle lazily, once. It hands each activity component builder a reference to
 * itself, so activity components can reach both.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The activity-retained component: kept across configuration changes, parent of the activity and
 * view-model components.
 */
public final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final AppComponent component;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedCImpl(AppComponent component) {
        this.component = component;
        // DoubleCheck memoizes the factory call, so the first getActivityRetainedLifecycle()
        // creates the lifecycle and every later call returns that same object.
        lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);
    }

    @Override
    public ActivityCImpl.Builder activityComponentBuilder() {
        return new ActivityCImpl.Builder(component, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
