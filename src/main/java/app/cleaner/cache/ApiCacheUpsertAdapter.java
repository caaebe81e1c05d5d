/*
 * Turns one ApiCacheVO into the parameters of the api_cache write that ApiCacheInsertTask runs for
 * ApiCacheDaoImpl.insert. Its bind order mirrors ApiCacheInsertAdapter, so both must change
 * together if a column is added.
 */
package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert used by insert. On a key or unique conflict the old row is removed and this one is
 * written.
 */
public final class ApiCacheUpsertAdapter extends EntityInsertionAdapter {

    public ApiCacheUpsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `api_cache` (`info`,`type`,`block`,`update_time`,`reserved_1`,`reserved_2`,`reserved_3`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ApiCacheVO apiCacheVO = (ApiCacheVO) obj;
        if (apiCacheVO.getInfo() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, apiCacheVO.getInfo());
        }
        statement.bindLong(2, apiCacheVO.getType());
        statement.bindLong(3, apiCacheVO.getBlock());
        statement.bindLong(4, apiCacheVO.getUpdateTime());
        if (apiCacheVO.getReserved1() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, apiCacheVO.getReserved1());
        }
        if (apiCacheVO.getReserved2() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, apiCacheVO.getReserved2());
        }
        // A null reserved3 binds NULL; otherwise the Long is unboxed into bindLong.
        if (apiCacheVO.getReserved3() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, apiCacheVO.getReserved3());
        }
        statement.bindLong(8, apiCacheVO.getId());
    }
}
