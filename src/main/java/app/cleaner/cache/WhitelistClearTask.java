package app.cleaner.cache;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhitelistClearTask implements Callable {
    public final WhitelistDaoImpl dao;

    public WhitelistClearTask(WhitelistDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is taken before beginTransaction() and handed back by release(stmt) after
        // endTransaction(), in finally, on every path.
        SupportSQLiteStatement stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(stmt);
        }
        return null;
    }
}
