/*
 * Callable that runs a pooled single-value query through VersionedWhitelistDaoImpl and returns the
 * integer in the first column of its first row, closing the cursor whatever happens.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

public final class CountQueryTask implements Callable<Object> {
    public final VersionedWhitelistDaoImpl database;
    public final RoomSQLiteQuery statement;

    public CountQueryTask(VersionedWhitelistDaoImpl dao, RoomSQLiteQuery query) {
        this.database = dao;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // The query belongs to this task from construction on and is handed back to Room's pool
        // here, at garbage collection.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer num;
        Cursor cursor = DBUtil.query(this.database.db, this.statement, false, null);
        try {
            // A missing row or a NULL value, such as a MAX over no rows, leaves num null and ends
            // in EmptyResultSetException.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = Integer.valueOf(cursor.getInt(0));
            } else {
                num = null;
            }
            if (num != null) {
                return num;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
        } finally {
            cursor.close();
        }
    }
}
