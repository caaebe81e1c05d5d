package app.cleaner.cache;

import androidx.room.RoomDatabase;

public final class WhitelistDeleteAdapter extends i1.v {
    @Override
    public final String c() {
        // There is no WHERE clause and no parameter, so every whitelist row is removed.
        return "DELETE FROM whitelist";
    }

    public WhitelistDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
