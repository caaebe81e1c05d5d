package app.cleaner.cache;


/**
 * Takes any Throwable and never rethrows it. It holds no state, so one shared instance is enough.
 */
public final class IgnoreErrorHandler extends h9.j_2 implements g9.l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        Throwable error = (Throwable) obj;
        error.getMessage();
        return u8.j_2.a;
    }
}
