/*
 * Shared stateless error callback: invoke takes a Throwable, prints its stack trace and returns
 * Unit, so the single INSTANCE can be reused.
 */
package app.monitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageErrorHandler extends Lambda implements Function1 {
    public static final PackageErrorHandler INSTANCE = new PackageErrorHandler();

    public PackageErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        return Unit.INSTANCE;
    }
}
