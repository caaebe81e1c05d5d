package app.cleaner.cache;

import androidx.room.RoomDatabase;
import room.SharedStatement;

/**
 * Shared statement that removes every word_filter row. Release it after executing.
 */
public final class WordFilterDeleteAllStatement extends SharedStatement {
    public WordFilterDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM word_filter";
    }
}
