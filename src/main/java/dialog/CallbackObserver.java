/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so QuestionDialogFragment can
 * observe its ViewModel fields with local function classes; each change is passed straight to the
 * wrapped function.
 */
package dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * update 시 callback을 지정할 Observer
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, which
     * matches hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    public CallbackObserver(Function1 func) {
        this.function = func;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
