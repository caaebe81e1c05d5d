/*
 * Acts on the dialog in target by the kind fixed at construction. Kinds 3 and 4 dismiss, and
 * anything else launches an ACTION_VIEW intent for the homepage_url string, taken from the
 * PurchaseDialog.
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
 * Merged click handler: 3 closes a LicenseDialog, 4 closes a PolicyDialog, 5 opens the homepage
 * from a PurchaseDialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((LicenseDialog) this.target).dismiss();
                return;
            case 4:
                ((PolicyDialog) this.target).dismiss();
                return;
            // Kinds outside 3 and 4 all fall here, so target must be a PurchaseDialog or the cast
            // throws ClassCastException.
            default:
                PurchaseDialog purchaseDialog = (PurchaseDialog) this.target;
                purchaseDialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchaseDialog.getString(R.string.homepage_url))));
        }
    }
}
