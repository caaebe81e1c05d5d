package dialog;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to u_2 by forwarding d to the wrapped function.
 */
public final class LambdaObserver implements u_2, FunctionAdapter {
    public final Function1 function;

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.u_2
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof u_2) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }
}
