/*
 * On kind 2, reads the key typed into a LicenseDialog and refuses an empty one with a toast. It
 * then shows the dialog's progress indicator and passes the key to registerLicense with no device
 * id or applicant details. Any other kind only dismisses a PurchaseDialog.
 */
package ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import dialog.LicenseDialog;
import dialog.PurchaseDialog;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Merged click handler: 2 sends the key typed into a LicenseDialog as the new licence, 3 closes a
 * PurchaseDialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 2) {
            ((PurchaseDialog) this.target).dismiss();
            return;
        }
        LicenseDialog licenseDialog = (LicenseDialog) this.target;
        String license = String.valueOf(licenseDialog.getBinding().etLicense.getText());
        if (license.length() == 0) {
            Toast.makeText(licenseDialog.requireContext(), R.string.plz_insert_license, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = licenseDialog.progressDialog;
        // Shown only when it exists and is not already showing; this handler never hides it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        licenseDialog.getViewModel().registerLicense(licenseDialog.requireContext(), license, null, null, null, null, null);
    }
}
