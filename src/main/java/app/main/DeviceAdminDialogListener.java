/*
 * When a dialog button is pressed, asks the system to activate the given device admin component.
 * It launches the ADD_DEVICE_ADMIN intent through MainActivity's settingsLauncher, together with a
 * fixed explanation message for the system prompt.
 */
package app.main;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;

public final class DeviceAdminDialogListener implements DialogInterface.OnClickListener {

    public final ComponentName adminName;
    public final MainActivity activity;

    public DeviceAdminDialogListener(ComponentName componentName, MainActivity mainActivity) {
        this.adminName = componentName;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ComponentName componentName = adminName;
        MainActivity mainActivity = activity;
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        // These extras name the admin receiver to activate and the text shown to the user on the
        // system screen.
        intent.putExtra("android.app.extra.DEVICE_ADMIN", componentName);
        intent.putExtra("android.app.extra.ADD_EXPLANATION", "안전한 환경을 위해 실행 버튼을 클릭해주세요");
        mainActivity.settingsLauncher.launch(intent);
    }

}
