/*
 * Reads every row of a prepared query into a list of WordFilterVO objects, finding each column by
 * name. The query stays bound for the task's lifetime and is released at finalization.
 */
package app.cleaner.cache;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kr.co.ixlatia.momi.eclean.model.WordFilterVO;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class WordFilterQuery implements Callable {
    public final WordFilterDaoImpl owner;
    public final RoomSQLiteQuery query;

    public WordFilterQuery(WordFilterDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * query.release() runs only at finalization, never at the end of call().
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        ArrayList result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
            // so the query must select all five of version, filepath, name, score and id.
            int versionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int filepathIdx = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int scoreIdx = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The capacity comes from the row count. An empty result gives an empty list, never
            // null.
            result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // version, score and id are read with getInt and have no null check, unlike
                // filepath and name.
                int version = cursor.getInt(versionIdx);
                // A NULL text column stays null in the VO and is not turned into an empty string.
                String filepath = cursor.isNull(filepathIdx) ? null : cursor.getString(filepathIdx);
                String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                int score = cursor.getInt(scoreIdx);
                int id = cursor.getInt(idIdx);
                // Arguments are passed in the constructor's order: version, filepath, name, score,
                // id.
                result.add(new WordFilterVO(version, filepath, name, score, id));
            }
        } finally {
            // Closed in finally, so a missing column that throws still releases the cursor.
            cursor.close();
        }
        return result;
    }
}
