package app.cleaner.cache;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RuleClearTask implements Callable {
    public final RuleInfoDao dao;

    public RuleClearTask(RuleInfoDao dao) {
        this.dao = dao;
    }

    /**
     * Returns Unit.INSTANCE from inside the try, and the finally still runs endTransaction() and then release(stmt)
     * after that.
     */
    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = dao.deleteAdapter.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(stmt);
        }
    }
}
