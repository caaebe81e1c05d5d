/*
 * Error callback that casts its argument to Throwable and returns Unit, discarding the error; a
 * single shared INSTANCE serves every use.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableAction extends Lambda implements Function1 {
    public static final IgnoreThrowableAction INSTANCE = new IgnoreThrowableAction();

    public IgnoreThrowableAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable)obj;
        return Unit.INSTANCE;
    }
}
