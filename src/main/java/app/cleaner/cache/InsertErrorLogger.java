/*
 * Shared singleton error callback for failed inserts: it builds an insert error text from the
 * throwable's message and returns Unit, without rethrowing.
 */
package app.cleaner.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class InsertErrorLogger extends Lambda implements Function1 {
    public static final InsertErrorLogger INSTANCE = new InsertErrorLogger();

    public InsertErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        new StringBuilder("----- [VIDEOHASH] insert server error = ").append(error.getMessage()).toString();
        return Unit.INSTANCE;
    }
}
