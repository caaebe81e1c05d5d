/*
 * Error callback that prints the Throwable's stack trace. A null argument fails the Intrinsics
 * check and throws instead of reaching printStackTrace, and the single INSTANCE is built in the
 * static initializer.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StackTraceLogger extends Lambda implements Function1 {
    public static final StackTraceLogger INSTANCE;

    static {
        StackTraceLogger instance = new StackTraceLogger();
        INSTANCE = instance;
    }

    public StackTraceLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable)obj;
        Intrinsics.checkNotNullParameter(error, "it");
        error.printStackTrace();
        return Unit.INSTANCE;
    }

}
