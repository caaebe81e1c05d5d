package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin name for androidx.room.SharedSQLiteStatement; a() and d() are acquire and release.
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void d(SupportSQLiteStatement statement) {
        release(statement);
    }
}
