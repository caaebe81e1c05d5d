package listener;

import android.view.View;

import dialog.TrialDescFragment;

import kr.co.ixlatia.momi.eclean.presentation.license.DemoLicenseListener;
import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;

/**
 * Merged click handler; its one known kind (5, LicenseActivity's secondary button) opens the trial
 * form, whose submit registers the "demo" licence through DemoLicenseListener.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LicenseActivity activity = (LicenseActivity) this.target;
        TrialDescFragment dialog = (TrialDescFragment) activity.dialogLazy$delegate.getValue();
        dialog.dataHolder = new DemoLicenseListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "trial_dialog");
    }
}
