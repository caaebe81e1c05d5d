/*
 * Runs a prebound Room query against the database of a VersionedWhitelistDaoImpl and returns the
 * count it yields, for use as a Callable.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;

/**
 * Returns the int in column 0 of the first row. No row, or a NULL there, throws EmptyResultSetException with the
 * query text, never null.
 */
public final class HashCountQuery implements Callable {

    public final VersionedWhitelistDaoImpl database;
    public final RoomSQLiteQuery request;

    @Override
    public final void finalize() {
        // call never releases request, so the bound query can run again on later calls; it goes
        // back to Room's pool only when this object is finalized.
        request.release();
    }

    @Override
    public final Object call() {
        // DBUtil.query runs without copying the cursor and without a cancellation signal; finally
        // closes the cursor both on return and when the exception is thrown.
        Cursor statement = DBUtil.query(database.db, request, false, null);
        try {
            Integer result;
            // If request is a COUNT query, SQLite always yields one row, so zero matches gives 0
            // rather than the exception.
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

    public HashCountQuery(VersionedWhitelistDaoImpl database, RoomSQLiteQuery request) {
        this.database = database;
        this.request = request;
    }
}
