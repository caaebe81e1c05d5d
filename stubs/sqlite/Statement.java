package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Invented name for androidx.sqlite.db.SupportSQLiteStatement in the decompiled insert adapters:
 * wraps the library's statement and hands each bind on to it.
 */
public final class Statement {
    public final SupportSQLiteStatement statement;

    public Statement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public final void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }
}
