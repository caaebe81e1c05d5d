package app.injection;

import app.main.FragmentInjector;
import dialog.ActionListener;
import dialog.ConfirmDialogInjector;
import dialog.DismissCallback;
import dialog.NoticeDialogInjector;
import dialog.Refreshable;
import dialog.ResultCallback;

/**
 * Empty. It joins the dialog callbacks, dialog injectors and fragment injector an activity-level
 * component must implement.
 */
public abstract class HiltActivityBase implements r7.a_2.b_2,
        u7.a_2, DismissCallback, ResultCallback, ConfirmDialogInjector, NoticeDialogInjector,
         ActionListener, Refreshable, FragmentInjector {
}
