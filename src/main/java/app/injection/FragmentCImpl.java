/*
 * Fragment-level component, one per fragment: it keeps the activity component, the AppComponent
 * taken from it, and the fragment. Injecting MainFragment or LicenseDialog copies the application
 * from AppComponent into their app field, while view-model factories come from the activity
 * component.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kr.co.ixlatia.momi.eclean.presentation.main.MainFragment;
import dialog.LicenseDialog;

/**
 * The fragment component: injects fragments and dialogs (inject(MainFragment) and the dialog
 * injectors go here with the interfaces FragmentC lists).
 */
public final class FragmentCImpl extends FragmentC implements FragmentComponent {
    public final ActivityCImpl activityComponent;
    public final AppComponent component;
    public final Fragment fragment;

    public FragmentCImpl(ActivityCImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        // Taken once from the parent, so the injectors below reach AppComponent directly.
        this.component = activityComponent.component;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating gives the fragments of an activity the same view-model factory source as the
        // activity itself.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject(MainFragment fragment) {
        fragment.app = component.getApplication();
    }

    @Override
    public final void onResult(LicenseDialog licenseDialog) {
        licenseDialog.app = component.getApplication();
    }

    // The injectors of dialogs without injected fields.
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onAction() {
    }

    @Override
    public final void refresh() {
    }

    public static final class Builder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final ActivityCImpl activityComponent;
        /**
         * Null until fragment() is called; build() passes whatever is set, so a build without
         * fragment() gives a component whose fragment is null.
         */
        public Fragment fragment;

        public Builder(ActivityCImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentCImpl build() {
            return new FragmentCImpl(activityComponent, fragment);
        }
    }
}
