/*
 * Shared singleton error callback: it reads the throwable's message and returns Unit, so an error
 * that reaches it is dropped without being rethrown.
 */
package app.cleaner.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        error.getMessage();
        return Unit.INSTANCE;
    }
}
