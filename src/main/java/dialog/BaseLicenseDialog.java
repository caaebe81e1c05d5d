package dialog;

/**
 * Hilt's base of LicenseDialog: injects it (its app field) through ResultCallback.
 */
public abstract class BaseLicenseDialog extends BaseDialogFragment {
    @Override
    public final void inject() {
        ((ResultCallback) generatedComponent()).onResult((LicenseDialog) this);
    }
}
