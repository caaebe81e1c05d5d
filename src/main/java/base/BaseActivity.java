/*
 * Owns the activity-level component and the progress dialog. The constructor registers injection
 * for when the context becomes available, generatedComponent() creates the
 * ActivityComponentManager on first use, and onCreate prepares the dialog that hideProgress
 * dismisses.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kr.co.ixlatia.momi.eclean.presentation.license.LicenseActivity;

/**
 * Hilt's base of LicenseActivity (it injects the activity once its context is available and makes
 * view models through the Hilt factory), with the progress dialog shown while the server works.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public Dialog progressDialog;

    public BaseActivity() {
        // The listener fires while super.onCreate runs, as the context becomes available, so
        // injected fields are set once it returns. The flag stops a second injection, and the cast
        // requires the activity to be a LicenseActivity.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((LicenseActivityInjector) generatedComponent()).inject((LicenseActivity) this);
            }
        });
    }

    /**
     * A small undecorated spinner that the user can't cancel.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, when the activity context is ready; before onCreate the field
        // is null, which hideProgress tolerates.
        progressDialog = createProgressDialog(this);
    }

    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
