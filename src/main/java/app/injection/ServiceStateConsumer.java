package app.injection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards every received item to the wrapped function.
public final class ServiceStateConsumer implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ServiceStateConsumer( Function1 function, int kind) {
        this.kind = kind;
        this.handler = function::invoke;
    }

    /**
     * Every case, default included, makes the same handler.invoke call. So kind never changes the
     * result, and any int value is accepted.
     */
    @Override
    public final void accept(Object p0) {
        // An exception from the handler propagates out of accept uncaught.
        switch (kind) {
            case 0:
                this.handler.invoke(p0);
                return;
            case 1:
                this.handler.invoke(p0);
                return;
            case 2:
                this.handler.invoke(p0);
                return;
            case 3:
                this.handler.invoke(p0);
                return;
            case 4:
                this.handler.invoke(p0);
                return;
            case 5:
                this.handler.invoke(p0);
                return;
            case 6:
                this.handler.invoke(p0);
                return;
            case 7:
                this.handler.invoke(p0);
                return;
            case 8:
                this.handler.invoke(p0);
                return;
            default:
                this.handler.invoke(p0);
                return;
        }
    }
}
