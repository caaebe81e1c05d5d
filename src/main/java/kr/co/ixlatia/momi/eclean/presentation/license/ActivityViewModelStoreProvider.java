/*
 * Returns the activity's view-model store when invoked; LicenseActivity's view-model lazy keeps
 * its model in that store and reads it back from there.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      // A null store fails here with an error naming viewModelStore.
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
