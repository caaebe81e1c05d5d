package app.injection;

import app.main.FragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the dialog callbacks, dialog injectors and fragment injector an activity-level
 * component must implement.
 */
// DismissCallback, ResultCallback, ConfirmDialogInjector, NoticeDialogInjector, ActionListener,
// Refreshable (dialog) join the list once those packages compile.
public abstract class HiltActivityBase implements DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, FragmentInjector {
}
