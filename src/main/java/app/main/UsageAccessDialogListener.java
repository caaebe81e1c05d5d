/*
 * Opens the system usage access settings screen on any dialog button press by launching the intent
 * through MainActivity's settingsLauncher.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;

import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public final class UsageAccessDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public UsageAccessDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = activity;
        // This action string is the platform's usage access settings action.
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        mainActivity.settingsLauncher.launch(intent);
    }

}
