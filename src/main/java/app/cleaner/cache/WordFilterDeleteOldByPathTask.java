/*
 * Callable behind WordFilterDaoImpl.deleteOldByPath: inside a transaction it removes the
 * word_filter rows for one path whose version is lower than the given one. For example, version 5
 * removes versions 1 to 4 and keeps 5.
 */
package app.cleaner.cache;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WordFilterDeleteOldByPathTask implements Callable<Object> {
    public final WordFilterDaoImpl dao;
    public final String filepath;
    public final int version;

    public WordFilterDeleteOldByPathTask(WordFilterDaoImpl wordFilterDaoImpl, String filepath, int version) {
        this.dao = wordFilterDaoImpl;
        this.filepath = filepath;
        this.version = version;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        //noinspection TryFinallyCanBeTryWithResources
        SupportSQLiteStatement statement = this.dao.deleteOldStatement.acquire();
        String filepath = this.filepath;
        if (filepath == null) {
            // A null path binds NULL, and filepath = NULL matches nothing, so no rows are removed.
            statement.bindNull(1);
        } else {
            statement.bindString(1, filepath);
        }
        statement.bindLong(2, this.version);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
            // Released after endTransaction in finally, so the shared slot is freed even when the
            // delete throws.
            this.dao.deleteOldStatement.release(statement);
        }
    }
}
