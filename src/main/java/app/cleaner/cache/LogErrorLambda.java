/*
 * Stateless error handler shared through INSTANCE: it casts its argument to Throwable, reads the
 * message and returns Unit, raising nothing itself.
 */
package app.cleaner.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogErrorLambda extends Lambda implements Function1 {

    public static final LogErrorLambda INSTANCE = new LogErrorLambda();

    public LogErrorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).getMessage();
        return Unit.INSTANCE;
    }
}
