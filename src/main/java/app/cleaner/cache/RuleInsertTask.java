package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RuleInsertTask implements Callable {
    public final RuleInfoDao dao;
    public final List items;

    public RuleInsertTask(RuleInfoDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    /**
     * The return value is computed before the finally, and endTransaction() still runs after it, also when insert or
     * p throws.
     */
    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(items);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
