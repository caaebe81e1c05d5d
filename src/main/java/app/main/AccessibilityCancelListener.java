/*
 * Shows a long toast with the accessibility requirement text whenever the dialog it is attached to
 * is cancelled, using the held MainActivity as the toast's context.
 */
package app.main;

import android.content.DialogInterface;
import android.widget.Toast;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public final class AccessibilityCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Used only as the toast context when the cancel callback fires.
     */
    public final MainActivity activity;

    public AccessibilityCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        MainActivity mainActivity = activity;
        Toast.makeText(mainActivity, R.string.required_accessibility_description2, Toast.LENGTH_LONG).show();
    }

}
