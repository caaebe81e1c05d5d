package app.injection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards every received item to the wrapped function.
public final class ServiceStateConsumer implements Consumer {
    public final int kind;
    public final g9.l_2 handler;

    public ServiceStateConsumer( Function1 function, int kind) {
        this.kind = kind;
        this.handler = function::invoke;
    }

    /**
     * Every case, default included, makes the same handler.m call. So kind never changes the
     * result, and any int value is accepted.
     */
    @Override
    public final void accept(Object p0) {
        // An exception from the handler propagates out of accept uncaught.
        switch (kind) {
            case 0:
                this.handler.m(p0);
                return;
            case 1:
                this.handler.m(p0);
                return;
            case 2:
                this.handler.m(p0);
                return;
            case 3:
                this.handler.m(p0);
                return;
            case 4:
                this.handler.m(p0);
                return;
            case 5:
                this.handler.m(p0);
                return;
            case 6:
                this.handler.m(p0);
                return;
            case 7:
                this.handler.m(p0);
                return;
            case 8:
                this.handler.m(p0);
                return;
            default:
                this.handler.m(p0);
                return;
        }
    }
}
