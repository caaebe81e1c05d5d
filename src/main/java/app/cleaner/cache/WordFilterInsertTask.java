/*
 * Callable behind WordFilterDaoImpl.insertAll: inserts every element of the list through the
 * insert adapter within one transaction, so a failure on any element rolls back the whole batch.
 */
package app.cleaner.cache;

import java.util.List;
import java.util.concurrent.Callable;

public final class WordFilterInsertTask implements Callable<Object> {
    public final WordFilterDaoImpl dao;
    public final List filters;

    public WordFilterInsertTask(WordFilterDaoImpl wordFilterDaoImpl, List list) {
        this.dao = wordFilterDaoImpl;
        this.filters = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.filters);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
