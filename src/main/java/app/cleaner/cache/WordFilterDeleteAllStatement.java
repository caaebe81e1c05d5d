/*
 * Gives the SQL for a shared statement that removes every row from word_filter.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordFilterDeleteAllStatement extends SharedSQLiteStatement {
    public WordFilterDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM word_filter";
    }
}
