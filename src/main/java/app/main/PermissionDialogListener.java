/*
 * Dialog click listener for MainActivity whose action code, fixed at construction, chooses between
 * opening this app's system details settings and showing the accessibility hint toast.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    // 0 opens the app details settings, any other value shows the accessibility hint.
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                MainActivity mainActivity = activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme with this app's package name targets the app's own details
                // page.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                // Started directly, unlike the other settings dialogs, which launch through
                // settingsLauncher.
                mainActivity.startActivity(intent);
                // Records on the activity that the details settings screen was opened.
                mainActivity.openedAppSettings = true;
                break;
            default:
                MainActivity activity = this.activity;
                Toast.makeText(activity, R.string.required_accessibility_description2, Toast.LENGTH_LONG).show();
                break;
        }
        return;
    }

    public PermissionDialogListener(MainActivity mainActivity, int action) {
        this.action = action;
        activity = mainActivity;
    }
}
