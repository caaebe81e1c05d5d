package kr.co.ixlatia.momi.eclean.presentation.main;

import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.ActivityMainBinding;
import app.main.AccessibilityCancelListener;
import app.main.AccessibilitySettingsDialogListener;
import app.main.DeviceAdminDialogListener;
import app.main.HiltBaseActivity;
import app.main.PermissionDialogListener;
import app.main.UsageAccessDialogListener;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.receiver.AdminReceiver;
import kr.co.ixlatia.momi.eclean.service.EcleanService;
import kr.co.ixlatia.momi.eclean.service.UrlInterceptorService;

/**
 * The dashboard: hosts MainFragment and asks, one at a time, for what filtering needs and is not
 * granted yet: the accessibility service, usage access, device admin.
 */
public final class MainActivity extends HiltBaseActivity {
    public EcleanApplication app;
    public ActivityMainBinding binding;
    // Settings screens opened from the prompts; on return the permissions are checked again.
    public ActivityResultLauncher<Intent> settingsLauncher;
    // Set when the app's details screen was opened; the check runs again on return.
    public boolean openedAppSettings;
    public AlertDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new MainFragment()).commit();
        }
        // The application starts the service only when it starts with a licence stored; a licence
        // registered or changed since needs it started here (a running service just goes on).
        startService(new Intent(this, EcleanService.class));
        // A changed licence may belong to another school: its notice and rule topics are subscribed.
        if (getIntent().getBooleanExtra("changed_license", false)) {
            app.subscribeTopics(true);
        }
        checkPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (openedAppSettings) {
            openedAppSettings = false;
            checkPermissions();
        }
    }

    /**
     * Back from a settings screen with the accessibility service still off: from Android 13 a
     * sideloaded app's accessibility switch stays locked until it is allowed in the app's details.
     */
    public final void onSettingsResult() {
        if (!isAccessibilityEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showPrompt(new AlertDialog.Builder(this).setMessage(R.string.required_app_settings)
                    .setPositiveButton(R.string.go_settings, new PermissionDialogListener(this, 0))
                    .setNegativeButton(R.string.cancel, new PermissionDialogListener(this, 1)));
        } else {
            checkPermissions();
        }
    }

    public final void checkPermissions() {
        ComponentName admin = new ComponentName(this, AdminReceiver.class);
        DevicePolicyManager policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!isAccessibilityEnabled()) {
            builder.setMessage(R.string.required_accessibility_description)
                    .setPositiveButton(R.string.go_settings, new AccessibilitySettingsDialogListener(this))
                    .setOnCancelListener(new AccessibilityCancelListener(this));
        } else if (!hasUsageAccess()) {
            builder.setMessage(R.string.required_usage_access)
                    .setPositiveButton(R.string.go_settings, new UsageAccessDialogListener(this));
        } else if (!policyManager.isAdminActive(admin)) {
            builder.setMessage(R.string.required_device_admin)
                    .setPositiveButton(R.string.go_settings, new DeviceAdminDialogListener(admin, this));
        } else {
            return;
        }
        showPrompt(builder);
    }

    private void showPrompt(AlertDialog.Builder builder) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = builder.show();
    }

    public final boolean isAccessibilityEnabled() {
        String services = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String service = new ComponentName(this, UrlInterceptorService.class).flattenToString();
        return services != null && services.contains(service);
    }

    public final boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
