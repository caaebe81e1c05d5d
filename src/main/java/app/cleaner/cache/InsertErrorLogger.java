package app.cleaner.cache;


/**
 * Shared stateless handler, which InsertHashesAction passes for failures of the hash insert.
 */
public final class InsertErrorLogger extends h9.j_2 implements g9.l_2 {
    public static final InsertErrorLogger INSTANCE = new InsertErrorLogger();

    public InsertErrorLogger() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        Throwable error = (Throwable) obj;
        new StringBuilder("----- [VIDEOHASH] insert server error = ").append(error.getMessage()).toString();
        return u8.j_2.a;
    }
}
