/*
 * View-model-level component built from the AppComponent and the activity-retained component. It
 * answers Hilt's view-model factory with a map from class name to provider, and each provider
 * constructs a view model from AppComponent's bindings. The nested Builder gathers a
 * SavedStateHandle and a ViewModelLifecycle and copies them onto the component it builds.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.QuestionViewModel;
import kr.co.ixlatia.momi.eclean.viewmodel.TrialViewModel;

/**
 * The view-model component: getHiltViewModelMap names each view model it builds (class name to a
 * provider that constructs it from AppComponent's bindings).
 */
public final class ViewModelCImpl extends ViewModelC implements ViewModelComponent {
    public final AppComponent component;
    public final ActivityRetainedCImpl retained;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle lifecycle;

    public ViewModelCImpl(AppComponent component, ActivityRetainedCImpl retained) {
        this.component = component;
        this.retained = retained;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The map is rebuilt on every call, and each provider's get() constructs a new view model;
        // nothing here caches an instance, so keeping one per owner depends on the caller storing
        // it.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // MainViewModel is the only one of the four that reaches the database, through the
        // rule-info DAO from the database provider; LicenseViewModel also receives the
        // application.
        map.put(MainViewModel.class.getName(), () -> new MainViewModel(component.apiRepositoryProvider.get(), component.databaseProvider.get().ruleInfoDao()));
        map.put(LicenseViewModel.class.getName(), () -> new LicenseViewModel(component.getApplication(), component.apiRepositoryProvider.get()));
        map.put(QuestionViewModel.class.getName(), () -> new QuestionViewModel(component.apiRepositoryProvider.get()));
        map.put(TrialViewModel.class.getName(), () -> new TrialViewModel(component.apiRepositoryProvider.get()));
        return map;
    }

    public static final class Builder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedCImpl retained;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle lifecycle;

        public Builder(AppComponent component, ActivityRetainedCImpl retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = handle;
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            // Values set through the builder's setters are copied across; a value whose setter was
            // never called reaches the component as null.
            ViewModelCImpl built = new ViewModelCImpl(component, retained);
            built.savedStateHandle = savedStateHandle;
            built.lifecycle = lifecycle;
            return built;
        }
    }
}
