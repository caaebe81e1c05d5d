/*
 * Supplies the activity's default view-model creation extras on demand; LicenseActivity passes it
 * as the extras source for its lazily created LicenseViewModel.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityDefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
