/*
 * Forwards a trial form submission to LicenseActivity as a license registration whose license text
 * is the fixed value "demo".
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import dialog.OnTrialSubmitListener;

import kotlin.jvm.internal.Intrinsics;

public final class DemoLicenseListener implements OnTrialSubmitListener {
   public final LicenseActivity activity;

   public DemoLicenseListener(LicenseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSubmit(long id, String s_nm, String mail, String phone, String extra) {
      // Name, mail and phone must be non-null; extra is passed on unchecked and may be null.
      Intrinsics.checkNotNullParameter(s_nm, "s_nm");
      Intrinsics.checkNotNullParameter(mail, "mail");
      Intrinsics.checkNotNullParameter(phone, "phone");
      this.activity.submitLicense("demo", id, s_nm, mail, phone, extra);
   }
}
