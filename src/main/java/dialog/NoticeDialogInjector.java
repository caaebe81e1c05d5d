package dialog;

/**
 * Hilt injector of the NoticeDialog, which this build does not have; nothing calls it.
 */
public interface NoticeDialogInjector {
}
