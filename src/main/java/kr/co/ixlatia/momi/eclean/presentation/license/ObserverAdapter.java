/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer so LicenseActivity can pass
 * lambdas to observe; each onChanged value goes straight to the wrapped callback and its return
 * value is dropped.
 */
package kr.co.ixlatia.momi.eclean.presentation.license;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 callback;

   public ObserverAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Two adapters are equal when their callbacks are equal, so one callback wrapped twice
      // counts as one observer; hashCode follows the callback to match.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }
}
