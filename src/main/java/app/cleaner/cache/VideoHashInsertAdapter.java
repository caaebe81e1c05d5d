package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.VideoHashVO;
import androidx.room.RoomDatabase;

public final class VideoHashInsertAdapter extends i1.e {
    @Override
    public final String c() {
        // An id of 0 is stored as NULL through nullif. OR REPLACE overwrites any row the new one
        // conflicts with.
        return "INSERT OR REPLACE INTO `video_hashs` (`version`,`hash_string`,`filepath`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    public VideoHashInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final void e(n1.f_2 stmt, Object value) {
        VideoHashVO entity = (VideoHashVO) value;
        stmt.N(1, entity.getVersion());
        // A null hash or path binds SQL NULL.
        if (entity.getHashString() == null) {
            stmt.x(2);
        } else {
            stmt.q(2, entity.getHashString());
        }
        if (entity.getFilepath() == null) {
            stmt.x(3);
        } else {
            stmt.q(3, entity.getFilepath());
        }
        stmt.N(4, entity.getId());
    }
}
