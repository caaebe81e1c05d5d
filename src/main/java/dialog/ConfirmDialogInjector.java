package dialog;

/**
 * Hilt injector of the ConfirmDialog, which this build does not have; nothing calls it.
 */
public interface ConfirmDialogInjector {
}
