/*
 * Runs one prepared Room query against the owner DAO's database each time call() is invoked and
 * yields the first column of the first row as an Integer. The bound query belongs to this task and
 * goes back to Room only when the task is finalized.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

/**
 * Scalar count for the video hash DAO. A missing row or a NULL value throws EmptyResultSetException with the query
 * text instead of returning null.
 */
public final class LocalVideoHashCountTask implements Callable {
    public final LocalVideoHashDaoImpl owner;
    public final RoomSQLiteQuery query;

    public LocalVideoHashCountTask(LocalVideoHashDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // call() never releases the query, so the same bound query can be run again by a later
        // call().
        query.release();
    }

    @Override
    public final Object call() {
        // With false, DBUtil does not copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            Integer result;
            // moveToFirst() is false when there are no rows, and isNull(0) catches a row whose
            // value is NULL. A row holding 5 yields 5.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            } else {
                result = null;
            }
            if (result == null) {
                throw new EmptyResultSetException(
                        "Query returned empty result set: " + query.getSql());
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
