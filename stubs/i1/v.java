package i1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin name for androidx.room.SharedSQLiteStatement: c() is createQuery, a() is acquire, d() is
 * release.
 */
public abstract class v extends SharedSQLiteStatement {
    public v(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void d(SupportSQLiteStatement statement) {
        release(statement);
    }
}
