/*
 * Runs the owner DAO's prepared scalar query on each call() and returns the first column of the
 * first row as an Integer. The bound query is kept for the task's lifetime and released only at
 * finalization.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

/**
 * Same contract as the other scalar queries: the Integer in the first column, otherwise EmptyResultSetException
 * with the query text.
 */
public final class WordFilterCountOldTask implements Callable {
    public final WordFilterDaoImpl owner;
    public final RoomSQLiteQuery query;

    public WordFilterCountOldTask(WordFilterDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Not released after call(), so repeated calls reuse the same bound query.
        query.release();
    }

    @Override
    public final Object call() {
        // The cursor is not copied into memory (false), and no cancellation signal is passed
        // (null).
        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            Integer result;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            } else {
                result = null;
            }
            // Only a missing row or NULL is treated as empty. A row holding 0 returns 0 and does
            // not throw.
            if (result != null) {
                return result;
            } else {
                throw new EmptyResultSetException(
                        "Query returned empty result set: " + query.getSql());
            }
        } finally {
            // The cursor is closed on both the return and the throw path.
            cursor.close();
        }
    }
}
