/*
 * Callback with one method, onResult, which receives a LicenseDialog instance.
 */
package dialog;

public interface ResultCallback {
    void onResult(LicenseDialog licenseDialog);
}
