/*
 * Callable that fills a pooled statement from VersionedWhitelistDaoImpl with a file path and a
 * version, then executes it as an update/delete inside a transaction.
 */
package app.cleaner.cache;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOldByPathTask implements Callable<Object> {
    public final VersionedWhitelistDaoImpl database;
    public final String filepath;
    public final int version;

    public DeleteOldByPathTask(VersionedWhitelistDaoImpl dao, String filepath, int version) {
        this.database = dao;
        this.filepath = filepath;
        this.version = version;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        //noinspection TryFinallyCanBeTryWithResources
        SupportSQLiteStatement statement = this.database.statementPool.acquire();
        // The statement is acquired before the transaction and released only in finally, so its
        // pooled slot comes back even when execution throws.
        String filepath = this.filepath;
        if (filepath == null) {
            // A null path binds SQL NULL, and the int version is widened to long.
            statement.bindNull(1);
        } else {
            statement.bindString(1, filepath);
        }
        statement.bindLong(2, this.version);
        this.database.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.db.setTransactionSuccessful();
            return null;
        } finally {
            this.database.db.endTransaction();
            this.database.statementPool.release(statement);
        }
    }
}
