package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Thin name for androidx.sqlite.db.SupportSQLiteStatement as the decompiled DAOs call it: wraps the
 * library's statement; x is bindNull, q bindString, N bindLong, u executeUpdateDelete.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void x(int index) {
        statement.bindNull(index);
    }

    public final void q(int index, String value) {
        statement.bindString(index, value);
    }

    public final void N(int index, long value) {
        statement.bindLong(index, value);
    }

    public final int u() {
        return statement.executeUpdateDelete();
    }
}
