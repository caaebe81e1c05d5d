/*
 * Dispatches one click to the dialog in target by kind. Kind 2 shows a PurchaseDialog through the
 * LicenseDialog's parent fragment manager, kind 3 dismisses a PolicyDialog, and any other kind
 * opens the mall_url string in an ACTION_VIEW intent.
 */
package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dialog.LicenseDialog;
import dialog.PolicyDialog;
import dialog.PurchaseDialog;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Merged click handler: 2 opens the purchase menu from a LicenseDialog, 3 closes a PolicyDialog,
 * 4 opens the mall page from a PurchaseDialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                LicenseDialog licenseDialog = (LicenseDialog) this.target;
                new PurchaseDialog().show(licenseDialog.getParentFragmentManager(), "purchase_dialog");
                return;
            case 3:
                ((PolicyDialog) this.target).dismiss();
                return;
            // Every kind other than 2 and 3 lands here, so target must then be a PurchaseDialog or
            // the cast throws ClassCastException.
            default:
                PurchaseDialog purchaseDialog = (PurchaseDialog) this.target;
                purchaseDialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchaseDialog.getString(R.string.mall_url))));
        }
    }
}
