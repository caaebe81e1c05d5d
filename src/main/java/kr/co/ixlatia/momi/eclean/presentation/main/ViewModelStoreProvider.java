/*
 * Supplies the host activity's ViewModelStore to the fragment's view model lazy, so the model
 * lasts as long as the activity. Every fragment that reads that store gets the same instance;
 * requireActivity throws when the fragment is detached.
 */
package kr.co.ixlatia.momi.eclean.presentation.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStoreO = this.fragment.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStoreO, "requireActivity().viewModelStore");
      return viewModelStoreO;
   }
}
