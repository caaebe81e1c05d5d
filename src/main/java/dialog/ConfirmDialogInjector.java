package dialog;

/**
 * Hilt injector of the ConfirmDialog, which the app does not include; nothing calls it.
 */
public interface ConfirmDialogInjector {
}
