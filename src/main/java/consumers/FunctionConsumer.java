package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every item to the wrapped function. kind never changes what happens.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;
    public final int kind;

    public FunctionConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        this.function.invoke(item);
    }
}
