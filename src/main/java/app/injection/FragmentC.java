package app.injection;

import app.main.FragmentInjector;
import dialog.ActionListener;
import dialog.ConfirmDialogInjector;
import dialog.DismissCallback;
import dialog.NoticeDialogInjector;
import dialog.Refreshable;
import dialog.ResultCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It joins the dialog callbacks, dialog injectors and fragment injector a fragment-level
 * component must implement.
 */
public abstract class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, DismissCallback, ResultCallback, ConfirmDialogInjector, NoticeDialogInjector,
         ActionListener, Refreshable, FragmentInjector {
}
