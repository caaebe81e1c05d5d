/*
 * Supplies the SQL for a reusable statement that removes every api_cache row;
 * ApiCacheDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApiCacheDeleteAllStatement extends SharedSQLiteStatement {
    public ApiCacheDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM api_cache";
    }
}
