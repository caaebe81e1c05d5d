/*
 * Shows the license screen, registers a license or demo trial through LicenseViewModel and reacts
 * to its results. onCreate binds the layout, observes the model's success, message and result-code
 * outputs, wires both buttons, shows the serial number and then asks the model to check the
 * license. submitLicense starts a registration and shows the progress dialog, which each observer
 * hides again. The view model and the trial dialog are both created on first access.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;

import app.binding.ActivityLicenseBinding;

import dialog.DialogClickListener;
import dialog.TrialDescFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.presentation.main.MainActivity;
import kr.co.ixlatia.momi.eclean.viewmodel.LicenseViewModel;

import listener.ViewClickDispatcher;

public final class LicenseActivity extends BaseActivity {
   public static final int $stable = 0;
   public static final int DEFAULT_CODE = 0;
   public EcleanApplication app;
   public ActivityLicenseBinding binding;
   /**
    * Holds the trial description fragment, built on first getValue and reused afterwards so
    * success handling checks and dismisses the same instance.
    */
   public final Lazy dialogLazy$delegate;
   /**
    * Resolves LicenseViewModel from the activity's store, factory and extras on first read and
    * returns that same model on later reads.
    */
   public final ViewModelLazy viewModelLazy$delegate;

   public LicenseActivity() {
      ActivityViewModelFactoryProvider factoryProvider = new ActivityViewModelFactoryProvider(this);
      this.viewModelLazy$delegate = new ViewModelLazy<LicenseViewModel>(Reflection.getOrCreateKotlinClass(LicenseViewModel.class), new ActivityViewModelStoreProvider(this), factoryProvider, new ActivityDefaultFactoryProvider(this));
      this.dialogLazy$delegate = LazyKt.lazy(DialogProvider.INSTANCE);
   }

   /**
    * Starts registration and shows the progress dialog; an empty license only shows a toast asking
    * for one. The demo listener always passes "demo", so its path always registers.
    */
   public final void submitLicense(String license, Long id, String name, String mail, String phone, String extra) {
      if (license.length() != 0) {
         this.getViewModel().registerLicense(this, license, id, name, mail, phone, extra);
         Dialog dialog = progressDialog;
         // Shows the dialog only if it exists, the activity is not finishing and it is not already
         // visible.
         if (dialog != null && !this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
         }
      } else {
         Toast.makeText(this, R.string.plz_insert_license, Toast.LENGTH_SHORT).show();
      }
   }

   public final LicenseViewModel getViewModel() {
      return (LicenseViewModel)this.viewModelLazy$delegate.getValue();
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_license);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_license)");
      this.binding = (ActivityLicenseBinding)contentBinding;
      // On a successful registration: close the trial dialog, mark the app and open the main screen
      this.getViewModel().successEvent.observe(this, new ObserverAdapter((Function1<String, Unit>) result -> {
         // Reading the lazy here creates the fragment if none exists yet; it is dismissed only
         // while added, which covers registrations made without it shown.
         if (((TrialDescFragment)this.dialogLazy$delegate.getValue()).isAdded()) {
            ((TrialDescFragment)this.dialogLazy$delegate.getValue()).dismiss();
         }
         this.hideProgress();
         EcleanApplication application = this.app;
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
         }
         // Sets the application-wide license status before opening MainActivity; finish then
         // removes this screen so back does not return to it.
         application.licenseStatus = -999;
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
         return Unit.INSTANCE;
      }));
      // Every message hides the progress dialog and appears as a short toast; the result-code
      // observer below also routes its text through here.
      this.getViewModel().message.observe(this, new ObserverAdapter((Function1<String, Unit>) message -> {
         this.hideProgress();
         Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
         return Unit.INSTANCE;
      }));
      // Maps the registration result code to a message shown through the message data
      this.getViewModel().resultCode.observe(this, new ObserverAdapter((Function1<Integer, Unit>) code -> {
         this.hideProgress();
         int messageId;
         // A code of 8 selects already_used; null or any code not listed, such as 2, selects
         // invalid_license.
         if (code != null && code.intValue() == 1) {
            messageId = R.string.registered;
         } else if (code != null && code.intValue() == 8) {
            messageId = R.string.already_used;
         } else if (code != null && code.intValue() == 10) {
            messageId = R.string.need_more_data;
         } else if (code != null && code.intValue() == 11) {
            messageId = R.string.already_use_trial;
         } else {
            messageId = R.string.invalid_license;
         }
         // Setting message triggers the message observer above, which hides progress and shows
         // this text as a toast.
         this.getViewModel().message.setValue(this.getString(messageId));
         return Unit.INSTANCE;
      }));
      ActivityLicenseBinding currentBinding = this.binding;
      ActivityLicenseBinding activityBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         activityBinding = null;
      }

      activityBinding.primaryButton.setOnClickListener(new DialogClickListener(3, this));
      currentBinding = this.binding;
      activityBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         activityBinding = null;
      }

      activityBinding.secondaryButton.setOnClickListener(new ViewClickDispatcher(5, this));
      currentBinding = this.binding;
      activityBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         activityBinding = null;
      }

      TextView serialText = activityBinding.serialNumberText;
      Object[] formatArgs = new Object[1];
      EcleanApplication application = this.app;
      EcleanApplication checkedApplication = application;
      if (application == null) {
         Intrinsics.throwUninitializedPropertyAccessException("app");
         checkedApplication = null;
      }

      // The application's serial number is the only format argument of serial_number; reading app
      // throws if it was never set.
      formatArgs[0] = checkedApplication.serialNumber;
      serialText.setText(this.getString(R.string.serial_number, formatArgs));
      // Runs after all observers are registered, so results the check posts are handled by them.
      this.getViewModel().checkLicense();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
