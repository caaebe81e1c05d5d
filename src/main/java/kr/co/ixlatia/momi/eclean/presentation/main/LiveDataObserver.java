/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so onChanged passes each new value
 * straight to the wrapped function. Two adapters are equal, and hash alike, when they wrap equal
 * functions, which matters wherever observers are matched by equality.
 */
package kr.co.ixlatia.momi.eclean.presentation.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LiveDataObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Any other Observer that is also a FunctionAdapter can compare equal; only the delegates
      // are compared.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }
}
