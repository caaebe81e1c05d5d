/*
 * Implements the versioned whitelist DAO over Room, wrapping each read and write as an Rx source
 * that touches the database only when subscribed. New lists go through the reusable insert
 * adapter, and a shared delete statement prunes one path's older versions. The count queries
 * report how many rows match a version, an older version on one path, or an info value.
 */
package app.cleaner.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.List;

import kr.co.ixlatia.momi.eclean.model.WhitelistVO;

/**
 * DAO for the versioned whitelist table. Inserts replace on conflict, and cleanup of old versions
 * is scoped to a single filepath.
 */
public final class VersionedWhitelistDaoImpl extends VersionedWhitelistDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter dao;
    public final SharedSQLiteStatement statementPool;

    public VersionedWhitelistDaoImpl(RoomDatabase database) {
        this.db = database;
        this.dao = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The placeholders follow the column order version, filepath, info, type, id.
                // nullif turns an id of 0 into NULL, so new rows get a key from the table, while a
                // nonzero id is written as given.
                return "INSERT OR REPLACE INTO `whitelist` (`version`,`filepath`,`info`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                WhitelistVO vo = (WhitelistVO) o;
                statement.bindLong(1, vo.getVersion());
                // bindString rejects null, so a null filepath or info goes through bindNull
                // instead.
                if (vo.getFilepath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, vo.getFilepath());
                }
                if (vo.getInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, vo.getInfo());
                }
                statement.bindLong(4, vo.getType());
                statement.bindLong(5, vo.getId());
            }
        };
        this.statementPool = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // With version 5 and path p, rows of p with any version below 5 are deleted, while
                // rows of p at 5 or above and rows of every other path stay.
                return "DELETE FROM whitelist WHERE filepath = ? and version < ?";
            }
        };
    }

    @Override
    public final CompletableFromCallable deleteOldByPath(int version, String path) {
        return new CompletableFromCallable(new DeleteOldByPathTask(this, path, version));
    }

    @Override
    public final Single countByVersion(int version) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM whitelist WHERE version = ? LIMIT 1", 1);
        query.bindLong(1, version);
        return RxRoom.createSingle(new CountQueryTask(this, query));
    }

    @Override
    public final Single countOldByPath(int version, String path) {
        // Parameter 1 is the path and parameter 2 the version, matching the order of the
        // placeholders; swapping them would compare filepath with a number.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM whitelist WHERE filepath = ? and version < ? LIMIT 1", 2);
        query.bindString(1, path);
        query.bindLong(2, version);
        return RxRoom.createSingle(new CountQueryResultTask(this, query));
    }

    @Override
    public final Single countByInfo(String info) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM whitelist WHERE info = ? LIMIT 1", 1);
        query.bindString(1, info);
        return RxRoom.createSingle(new HashCountQuery(this, query));
    }

    @Override
    public final CompletableFromCallable insertAll(List list) {
        // Nothing is written here, because the insert task runs only when the returned Completable
        // is subscribed.
        return new CompletableFromCallable(new DatabaseInsertFiltersTask(this, list));
    }
}
