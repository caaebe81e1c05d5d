/*
 * Builds the activity-scoped component from the app component and the retained component. It fills
 * the injected fields of the main and licence activities, supplies the view-model factory source
 * and hands out builders for fragment components. The Builder collects the activity, and build()
 * then creates the component from it.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;
import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;

/**
 * The activity component: injects the activities (inject(MainActivity) goes here with
 * app.main.ActivityInjector) and builds the fragment component.
 */
public final class ActivityCImpl extends ActivityC implements ActivityComponent {
    public final AppComponent component;
    public final ActivityRetainedCImpl retained;
    public final Activity activity;

    public ActivityCImpl(AppComponent component, ActivityRetainedCImpl retained, Activity activity) {
        this.component = component;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are the view models that ViewModelCImpl can build.
        Set<String> keys = new ViewModelCImpl(component, retained).getHiltViewModelMap().keySet();
        // The keys tell the default factory which view models to create through the injection
        // graph, and the builder makes the component those view models come from.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelCImpl.Builder(component, retained));
    }

    @Override
    public final void inject(MainActivity activity) {
        // Only the app field is set, and nothing else in the activity is injected here.
        activity.app = component.getApplication();
    }

    @Override
    public final void inject(LicenseActivity activity) {
        activity.app = component.getApplication();
    }

    @Override
    public FragmentCImpl.Builder fragmentComponentBuilder() {
        // Each fragment component builder holds this activity component, so fragments reach the
        // same app and retained components.
        return new FragmentCImpl.Builder(this);
    }

    public static final class Builder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedCImpl retained;
        public Activity activity;

        public Builder(AppComponent component, ActivityRetainedCImpl retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * activity(...) must be called first; otherwise the component is built with a null
         * activity.
         */
        @Override
        public ActivityCImpl build() {
            return new ActivityCImpl(component, retained, activity);
        }
    }
}
