package app.cleaner.cache;

import java.util.List;

import kr.co.ixlatia.momi.eclean.model.LocalWhitelistVO;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
        return new CompletableFromCallable(task);
    }

    @Override
    public final Single countMatching(String filepath) {
        // filepath is a LIKE pattern, so % and _ in it act as wildcards. COUNT yields one row, so
        // LIMIT 1 does not change the result.
        String sql = "SELECT COUNT(id) FROM local_whitelist WHERE info LIKE ? LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, filepath);
        return k1.c_2.a(new WhitelistCountQuery(this, query));
    }

    @Override
    public final CompletableFromCallable insertAll(List list) {
        WhitelistInsertTask task = new WhitelistInsertTask(this, list);
        return new CompletableFromCallable(task);
    }

    public static final class Insert extends i1.e {
        public Insert(RoomDatabase database) {
            super(database, 1);
        }

        @Override
        public final String c() {
            // nullif(?, 0) binds an id of 0 as NULL, and OR REPLACE overwrites any row that has
            // the same id.
            return "INSERT OR REPLACE INTO `local_whitelist` (`info`,`id`) VALUES (?,nullif(?, 0))";
        }

        @Override
        public final void e(n1.f_2 statement, Object o) {
            // Bind indices follow the column list in c(): info is 1 and id is 2.
            LocalWhitelistVO vo = (LocalWhitelistVO) o;
            if (vo.getInfo() == null) {
                statement.x(1);
            } else {
                statement.q(1, vo.getInfo());
            }
            statement.N(2, vo.getId());
        }
    }

    public static final class DeleteAll extends i1.v {
        public DeleteAll(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String c() {
            return "DELETE FROM local_whitelist";
        }
    }
}
