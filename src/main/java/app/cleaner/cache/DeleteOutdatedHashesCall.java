package app.cleaner.cache;

import java.util.concurrent.Callable;

public final class DeleteOutdatedHashesCall implements Callable {

    public final VideoHashDaoImpl dao;
    public final String filePath;
    public final int version;

    public DeleteOutdatedHashesCall(VideoHashDaoImpl dao, String filePath, int version) {
        this.dao = dao;
        this.filePath = filePath;
        this.version = version;
    }

    @Override
    public final Object call() {
        // Parameters are bound before c(). A null path binds SQL NULL, which = never matches, so
        // nothing is deleted.
        n1.f_2 acquire = this.dao.deleteAdapter.a();
        if (this.filePath == null) {
            acquire.x(1);
        } else {
            acquire.q(1, this.filePath);
        }
        acquire.N(2, this.version);
        this.dao.database.beginTransaction();
        try {
            acquire.u();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // l() runs before the statement goes back through d(), also when the delete throws.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.d(acquire);
        }
    }
}
