/*
 * Shared delete statement that removes video_hashs rows at one filepath whose version is below the
 * bound one, with the path bound first.
 */
package app.cleaner.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoHashDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM video_hashs WHERE filepath = ? and version < ?";
    }

    public VideoHashDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
