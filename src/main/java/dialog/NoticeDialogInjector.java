package dialog;

/**
 * Hilt injector of the NoticeDialog, which the app does not include; nothing calls it.
 */
public interface NoticeDialogInjector {
}
