package app.cleaner.cache;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        // Parameters are bound before beginTransaction(). A null path binds SQL NULL, which = never matches, so
        // nothing is deleted.
        SupportSQLiteStatement acquire = this.dao.deleteAdapter.acquire();
        if (this.filePath == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, this.filePath);
        }
        acquire.bindLong(2, this.version);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // endTransaction() runs before the statement goes back through release(), also when the delete throws.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(acquire);
        }
    }
}
