/*
 * Binds one ApiCacheVO into an INSERT OR ABORT on api_cache, so a row whose key or unique value
 * already exists makes the statement fail rather than replace it.
 */
package app.cleaner.cache;

import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiCacheInsertAdapter extends EntityInsertionAdapter {

    public ApiCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `api_cache` (`info`,`type`,`block`,`update_time`,`reserved_1`,`reserved_2`,`reserved_3`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ApiCacheVO apiCacheVO = (ApiCacheVO) obj;
        // Nullable text and Long fields get bindNull; the int and long fields are always bound as
        // numbers.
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
        if (apiCacheVO.getReserved3() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, apiCacheVO.getReserved3());
        }
        statement.bindLong(8, apiCacheVO.getId());
    }
}
