/*
 * Maps one LocalVideoHashVO onto an INSERT OR REPLACE into local_video_hashs, so a row that
 * clashes on a key or unique column is replaced.
 */
package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.LocalVideoHashVO;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalVideoHashInsertAdapter extends EntityInsertionAdapter {
    public LocalVideoHashInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_video_hashs` (`hash`,`id`) VALUES (?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        LocalVideoHashVO localVideoHashVO = (LocalVideoHashVO) obj;
        if (localVideoHashVO.getHash() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, localVideoHashVO.getHash());
        }
        // nullif in the SQL turns an id of 0 into NULL, letting SQLite assign the row id of a new
        // entry.
        statement.bindLong(2, localVideoHashVO.getId());
    }
}
