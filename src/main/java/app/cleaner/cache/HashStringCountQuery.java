/*
 * Runs the bound COUNT query built by countHashesByHash on the VideoHashDaoImpl's database and
 * returns the number of rows with that hash.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

/**
 * Backs countHashesByHash. No row, or a NULL count, throws EmptyResultSetException with the query text, so the
 * result is never null.
 */
public final class HashStringCountQuery implements Callable {

    public final VideoHashDaoImpl database;
    public final RoomSQLiteQuery request;

    @Override
    public final void finalize() {
        // call never releases request, so the same bound query can run again on later calls; it
        // returns to Room's pool only when this object is finalized.
        request.release();
    }

    @Override
    public final Object call() {
        // The cursor is not copied and no cancellation signal is passed; finally closes it on both
        // the return and the throwing path.
        Cursor statement = DBUtil.query(database.database, request, false, null);
        try {
            Integer result;
            // COUNT(id) always yields one row, so an unknown hash gives 0 here, not the exception.
            if (statement.moveToFirst() && !statement.isNull(0)) {
                result = statement.getInt(0);
            } else {
                result = null;
            }
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + request.getSql());
            }
            return result;
        } finally {
            statement.close();
        }
    }

    public HashStringCountQuery(VideoHashDaoImpl database, RoomSQLiteQuery request) {
        this.database = database;
        this.request = request;
    }
}
