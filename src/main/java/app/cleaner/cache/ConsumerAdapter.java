/*
 * Adapts a Kotlin two-argument function to RxJava's BiConsumer: accept hands both values to the
 * held function and discards whatever it returns.
 */
package app.cleaner.cache;

import io.reactivex.functions.BiConsumer;
import kotlin.jvm.functions.Function2;

public final class ConsumerAdapter implements BiConsumer {
    public final Function2 action;
    public final int kind;

    public ConsumerAdapter(Function2 action, int kind) {
        this.kind = kind;
        // The method reference wraps the given function in a new Function2 that calls its invoke;
        // a null action throws NullPointerException here, at construction, not later in accept.
        this.action = action::invoke;
    }

    // Every kind forwards both arguments to the wrapped function.
    @Override
    public final void accept(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function2 function = this.action;
                function.invoke(p1, p2);
                return;
            }
            case 1: {
                Function2 function = this.action;
                function.invoke(p1, p2);
                return;
            }
            default: {
                Function2 function = this.action;
                function.invoke(p1, p2);
                return;
            }
        }
    }
}
