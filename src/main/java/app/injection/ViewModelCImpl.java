package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kr.co.ixlatia.momi.eclean.viewmodel.MainViewModel;

/**
 * The view-model component: getHiltViewModelMap names each view model it builds (class name to a
 * provider that constructs it from AppComponent's bindings).
 */
public final class ViewModelCImpl extends HiltViewBase implements ViewModelComponent {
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
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(MainViewModel.class.getName(), () -> new MainViewModel(component.apiRepositoryProvider.get(), component.databaseProvider.get().mediaFileDao()));
        return map;
    }

    public static final class Builder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final ViewModelCImpl built;

        public Builder(AppComponent component, ActivityRetainedCImpl retained) {
            built = new ViewModelCImpl(component, retained);
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            built.savedStateHandle = handle;
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            built.lifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            return built;
        }
    }
}
