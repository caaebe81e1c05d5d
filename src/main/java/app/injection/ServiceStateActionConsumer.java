package app.injection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards every received item to the wrapped function.
public final class ServiceStateActionConsumer implements Consumer {
    public final int kind;
    public final g9.l_2 handler;

    public ServiceStateActionConsumer( Function1 function, int kind) {
        this.kind = kind;
        this.handler = function::invoke;
    }

    /**
     * Cases 0 to 16 and default all make the identical handler.m call. So kind never changes what
     * happens, including for negative or out-of-range values.
     */
    @Override
    public final void accept(Object p0) {
        // A case added here must keep the same call, or items for that kind would be handled
        // differently from all others. Handler exceptions propagate uncaught.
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
            case 9:
                this.handler.m(p0);
                return;
            case 10:
                this.handler.m(p0);
                return;
            case 11:
                this.handler.m(p0);
                return;
            case 12:
                this.handler.m(p0);
                return;
            case 13:
                this.handler.m(p0);
                return;
            case 14:
                this.handler.m(p0);
                return;
            case 15:
                this.handler.m(p0);
                return;
            case 16:
                this.handler.m(p0);
                return;
            default:
                this.handler.m(p0);
                return;
        }
    }
}
