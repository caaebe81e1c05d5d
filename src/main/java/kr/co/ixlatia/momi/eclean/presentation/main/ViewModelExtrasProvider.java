/*
 * Supplies the CreationExtras for building the fragment's view model, taken from the host
 * activity's defaults rather than the fragment's own. Calling invoke while the fragment is
 * detached throws from requireActivity.
 */
package kr.co.ixlatia.momi.eclean.presentation.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   public final Fragment fragment;

   public ViewModelExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      return defaultViewModelCreationExtras;
   }
}
