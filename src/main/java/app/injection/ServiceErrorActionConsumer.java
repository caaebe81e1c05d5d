package app.injection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards every received item to the wrapped function; kind is R8's merge id and changes nothing.
public final class ServiceErrorActionConsumer implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ServiceErrorActionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.handler = function;
    }

    @Override
    public final void accept(Object p0) {
        this.handler.invoke(p0);
    }
}
