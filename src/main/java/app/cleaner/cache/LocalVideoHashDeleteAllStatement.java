/*
 * Provides the SQL for a shared, reusable statement that clears every row of local_video_hashs.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalVideoHashDeleteAllStatement extends SharedSQLiteStatement {
    public LocalVideoHashDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM local_video_hashs";
    }
}
