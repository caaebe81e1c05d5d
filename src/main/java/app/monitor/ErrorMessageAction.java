/*
 * Error callback that reads the Throwable's message and discards it, so the error is swallowed and
 * Unit is returned; INSTANCE is shared because the action keeps no state.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageAction extends Lambda implements Function1 {
    public static final ErrorMessageAction INSTANCE = new ErrorMessageAction();

    public ErrorMessageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable)obj;
        e.getMessage();
        return Unit.INSTANCE;
    }
}
