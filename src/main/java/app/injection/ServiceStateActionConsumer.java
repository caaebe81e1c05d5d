/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. FcmRegisterListener builds one with kind 1 and
 * uses it as the error callback of a ConsumerSingleObserver, so accept then receives the failure
 * of the FCM registration call.
 */
package app.injection;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards every received item to the wrapped function.
public final class ServiceStateActionConsumer implements Consumer {
    /**
     * Read only by the switch in accept.
     */
    public final int kind;
    public final Function1 handler;

    public ServiceStateActionConsumer( Function1 function, int kind) {
        this.kind = kind;
        // The method reference is evaluated at construction, so a null function throws
        // NullPointerException here rather than in accept.
        this.handler = function::invoke;
    }

    /**
     * Cases 0 to 16 and default all make the identical handler.invoke call. So kind never changes what
     * happens, including for negative or out-of-range values.
     */
    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 0:
                // The handler's return value is dropped. Any exception it throws passes out of
                // accept to the RxJava caller.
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
            case 9:
                this.handler.invoke(p0);
                return;
            case 10:
                this.handler.invoke(p0);
                return;
            case 11:
                this.handler.invoke(p0);
                return;
            case 12:
                this.handler.invoke(p0);
                return;
            case 13:
                this.handler.invoke(p0);
                return;
            case 14:
                this.handler.invoke(p0);
                return;
            case 15:
                this.handler.invoke(p0);
                return;
            case 16:
                this.handler.invoke(p0);
                return;
            default:
                this.handler.invoke(p0);
                return;
        }
    }
}
