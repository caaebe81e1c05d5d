package app.injection;

import app.main.FragmentInjector;
import dialog.ActionListener;
import dialog.DismissCallback;
import dialog.Refreshable;
import dialog.ResultCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the dialog callbacks, dialog injectors and fragment injector an activity-level
 * component must implement.
 */
// ConfirmDialogInjector, NoticeDialogInjector (dialog) join the list once those packages compile.
public abstract class HiltActivityBase implements DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, DismissCallback, ResultCallback, ActionListener, Refreshable, FragmentInjector {
}
