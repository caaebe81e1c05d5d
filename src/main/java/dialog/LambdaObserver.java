/*
 * Lets TrialDescFragment register its Kotlin function objects as LiveData observers. Each one is
 * wrapped so that onChanged calls the function, and equality goes by that function.
 */
package dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Observer by forwarding onChanged to the wrapped function.
 */
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, even one of another
        // class, as long as its delegate equals this function.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the wrapped function so that adapters equal under equals also share a hash code.
        return this.function.hashCode();
    }

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }
}
