/*
 * Supplies the activity's default view-model factory when invoked, so LicenseActivity's lazily
 * built LicenseViewModel is created with whatever factory the activity exposes at first access.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      // A null factory fails here with an error naming the property instead of being passed on.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
