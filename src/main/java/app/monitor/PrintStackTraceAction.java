/*
 * Error callback that prints the Throwable's stack trace and returns Unit; the shared INSTANCE is
 * used as the ping stream's error handler.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceAction extends Lambda implements Function1 {
    public static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    public PrintStackTraceAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable)obj;
        e.printStackTrace();
        return Unit.INSTANCE;
    }
}
