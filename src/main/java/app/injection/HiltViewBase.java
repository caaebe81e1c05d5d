package app.injection;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It only joins the interfaces a view-level component must implement.
 */
public abstract class HiltViewBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
