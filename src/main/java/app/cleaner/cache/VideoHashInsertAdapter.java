/*
 * Room insertion adapter that writes VideoHashVO entities into video_hashs.
 */
package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.VideoHashVO;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoHashInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL, and OR REPLACE replaces any existing row
        // that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `video_hashs` (`version`,`hash_string`,`filepath`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    public VideoHashInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        VideoHashVO entity = (VideoHashVO) value;
        stmt.bindLong(1, entity.getVersion());
        // A null hash or path binds SQL NULL rather than throwing.
        if (entity.getHashString() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getHashString());
        }
        if (entity.getFilepath() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getFilepath());
        }
        stmt.bindLong(4, entity.getId());
    }
}
