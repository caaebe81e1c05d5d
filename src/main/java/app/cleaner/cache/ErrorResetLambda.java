/*
 * Error callback written as a Kotlin function: given a Throwable, it reads the message, calls
 * processNext(true) on its VideoHashManager, and returns Unit.
 */
package app.cleaner.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorResetLambda extends Lambda implements Function1 {

    public final VideoHashManager repository;

    public ErrorResetLambda(VideoHashManager videoHashManager) {
        super(1);
        this.repository = videoHashManager;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).getMessage();
        this.repository.processNext(true);
        return Unit.INSTANCE;
    }
}
