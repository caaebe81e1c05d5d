/*
 * Holds the reusable DELETE for word_filter rows of one path that are older than a given version;
 * the binding order is filepath, then version.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordFilterDeleteOldStatement extends SharedSQLiteStatement {

    public WordFilterDeleteOldStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM word_filter WHERE filepath = ? and version < ?";
    }
}
