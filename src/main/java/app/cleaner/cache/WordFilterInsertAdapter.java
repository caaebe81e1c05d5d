/*
 * Binds one WordFilterVO into an INSERT OR REPLACE on word_filter; WordFilterInsertTask runs it
 * for each element of a list.
 */
package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.WordFilterVO;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WordFilterInsertAdapter extends EntityInsertionAdapter {

    public WordFilterInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order fixes the positions used in bind: version 1, filepath 2, name 3, score
        // 4, id 5. nullif stores an id of 0 as NULL so SQLite assigns one.
        return "INSERT OR REPLACE INTO `word_filter` (`version`,`filepath`,`name`,`score`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        WordFilterVO wordFilterVO = (WordFilterVO) obj;
        statement.bindLong(1, wordFilterVO.getVersion());
        // Only filepath and name may be bound as NULL; the numeric fields are always bound.
        if (wordFilterVO.getFilepath() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, wordFilterVO.getFilepath());
        }
        if (wordFilterVO.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, wordFilterVO.getName());
        }
        statement.bindLong(4, wordFilterVO.getScore());
        statement.bindLong(5, wordFilterVO.getId());
    }
}
