/*
 * Shared statement that deletes every row of whitelist, with no parameters to bind.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WhitelistDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM whitelist";
    }

    public WhitelistDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
