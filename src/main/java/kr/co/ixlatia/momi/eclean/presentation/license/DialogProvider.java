/*
 * Creates a new TrialDescFragment on each call; LicenseActivity wraps the shared instance in a
 * lazy, so one fragment is built per activity on first use.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import dialog.TrialDescFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogProvider extends Lambda implements Function0 {
   public static final DialogProvider INSTANCE = new DialogProvider();

   public DialogProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new TrialDescFragment();
   }
}
