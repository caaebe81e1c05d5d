package app.injection;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It only joins the interfaces the view-model component must implement.
 */
public abstract class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
