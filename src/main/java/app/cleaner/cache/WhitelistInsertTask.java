package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

public final class WhitelistInsertTask implements Callable {
    public final WhitelistDaoImpl dao;
    public final List items;

    public WhitelistInsertTask(WhitelistDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    /**
     * setTransactionSuccessful() is reached only when insert(items) returns normally, and
     * endTransaction() runs in finally whether or not either one threw.
     */
    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(items);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
