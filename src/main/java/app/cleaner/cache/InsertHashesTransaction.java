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
        // c() comes before the insert, and l() runs in finally even if the insert throws. p() is
        // reached only when g returns normally.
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
