package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertHashesTransaction implements Callable {

    public final VideoHashDaoImpl dao;
    public final List hashes;

    public InsertHashesTransaction(VideoHashDaoImpl dao, List hashes) {
        this.dao = dao;
        this.hashes = hashes;
    }

    @Override
    public final Object call() {
        // beginTransaction() comes before the insert, and endTransaction() runs in finally even if
        // the insert throws. setTransactionSuccessful() is reached only when insert returns
        // normally.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(hashes);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
