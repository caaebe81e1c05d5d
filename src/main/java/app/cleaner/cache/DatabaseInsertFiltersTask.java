/*
 * Callable that inserts a whole list through VersionedWhitelistDaoImpl's dao field inside one
 * transaction, so either every element is written or, on an exception, none are.
 */
package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

public final class DatabaseInsertFiltersTask implements Callable<Object> {
    public final VersionedWhitelistDaoImpl database;
    public final List filters;

    public DatabaseInsertFiltersTask(VersionedWhitelistDaoImpl dao, List list) {
        this.database = dao;
        this.filters = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.database.db.beginTransaction();
        try {
            this.database.dao.insert(this.filters);
            // Skipped when insert throws, so endTransaction discards the partial list.
            this.database.db.setTransactionSuccessful();
            return null;
        } finally {
            this.database.db.endTransaction();
        }
    }
}
