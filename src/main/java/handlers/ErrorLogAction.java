/*
 * A stateless one-argument callback that writes the throwable and its stack trace to the Android
 * error log and returns Unit.
 */
package handlers;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs a failed request or store of the dashboard.
 */
public final class ErrorLogAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    public ErrorLogAction() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // A null message is logged as the text "null" through String.valueOf rather than failing.
        Log.e("MainFragment", String.valueOf(throwable.getMessage()), throwable);
        return Unit.INSTANCE;
    }
}
