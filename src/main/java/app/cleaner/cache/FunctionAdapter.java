/*
 * Lets one Kotlin one-argument function serve both as an RxJava Function and as a Predicate.
 */
package app.cleaner.cache;

import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class FunctionAdapter implements Function, Predicate {
    public final Function1 function;

    public FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // A result that is not a List throws ClassCastException here.
        return (List) function1.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        // A null result throws NullPointerException on unboxing, and a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
