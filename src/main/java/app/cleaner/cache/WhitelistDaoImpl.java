/*
 * Room-style implementation of WhitelistDao over local_whitelist. deleteAll and insertAll wrap
 * WhitelistClearTask and WhitelistInsertTask in CompletableFromCallable, so no SQL runs until the
 * Completable is subscribed. countMatching binds the path into a LIKE count query and hands
 * WhitelistCountQuery to RxRoom.createSingle.
 */
package app.cleaner.cache;

import java.util.List;

import kr.co.ixlatia.momi.eclean.model.LocalWhitelistVO;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public final class WhitelistDaoImpl extends WhitelistDao {
    public final RoomDatabase database;
    public final Insert insertAdapter;
    public final DeleteAll deleteAdapter;

    public WhitelistDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new Insert(database);
        this.deleteAdapter = new DeleteAll(database);
    }

    @Override
    public final CompletableFromCallable deleteAll() {
        WhitelistClearTask task = new WhitelistClearTask(this);
        // The work is deferred, and each subscription runs the task, and so the DELETE, again.
        return new CompletableFromCallable(task);
    }

    @Override
    public final Single countMatching(String filepath) {
        // LIKE treats filepath as a pattern, so % and _ inside it act as wildcards. Without them,
        // the pattern matches the same text, ignoring ASCII case in SQLite's default LIKE. A COUNT
        // with no GROUP BY always returns one row, so LIMIT 1 changes nothing.
        String sql = "SELECT COUNT(id) FROM local_whitelist WHERE info LIKE ? LIMIT 1";
        // The 1 declares one bind argument, which is filled by bindString(1, filepath).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, filepath);
        return RxRoom.createSingle(new WhitelistCountQuery(this, query));
    }

    @Override
    public final CompletableFromCallable insertAll(List list) {
        WhitelistInsertTask task = new WhitelistInsertTask(this, list);
        return new CompletableFromCallable(task);
    }

    public static final class Insert extends EntityInsertionAdapter {
        public Insert(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL in the inserted row, while a nonzero id is
            // written as given under INSERT OR REPLACE.
            return "INSERT OR REPLACE INTO `local_whitelist` (`info`,`id`) VALUES (?,nullif(?, 0))";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object o) {
            // Bind indices follow the column list in createQuery(): info is 1 and id is 2.
            LocalWhitelistVO vo = (LocalWhitelistVO) o;
            if (vo.getInfo() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, vo.getInfo());
            }
            statement.bindLong(2, vo.getId());
        }
    }

    /**
     * Compiled once and lent to WhitelistClearTask through acquire()/release().
     */
    public static final class DeleteAll extends SharedSQLiteStatement {
        public DeleteAll(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM local_whitelist";
        }
    }
}
