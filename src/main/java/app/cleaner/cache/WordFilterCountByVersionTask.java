package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

/**
 * Returns the first column of the first row as an Integer. An empty result or a SQL NULL throws
 * EmptyResultSetException naming the query, so null is never returned.
 */
public final class WordFilterCountByVersionTask implements Callable {
    public final WordFilterDaoImpl owner;
    public final RoomSQLiteQuery query;

    public WordFilterCountByVersionTask(WordFilterDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * query.release() runs only at finalization, so call() leaves the query untouched.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        Integer result;
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            } else {
                result = null;
            }
            if (result == null) {
                throw new EmptyResultSetException(
                        "Query returned empty result set: " + query.getSql());
            }
        } finally {
            // Closed in finally, so the cursor is released even when EmptyResultSetException is thrown.
            cursor.close();
        }
        return result;
    }
}
