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

    public final n1.f_2 a() {
        return new n1.f_2(acquire());
    }

    public final void d(n1.f_2 statement) {
        release(statement.statement);
    }
}
