/*
 * Room-style DAO for the rule_info table. Inserts bind each RuleInfoVO through insertAdapter and
 * run either inside RoomDatabaseKt.withTransaction through RuleInsertLambda, which defers to
 * RuleInfoDaoBase.insertAllDefault, or directly as RuleInsertTask. deleteAll runs a shared DELETE
 * statement through RuleClearTask, and observeRules yields LiveData that is re-queried whenever
 * rule_info changes. List fields are stored as Gson JSON text and the Date as epoch milliseconds.
 */
package app.cleaner.cache;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kr.co.ixlatia.momi.eclean.model.ClassTimes;
import kr.co.ixlatia.momi.eclean.model.FileType;
import kr.co.ixlatia.momi.eclean.model.Os;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RuleInfoDao extends RuleInfoDaoBase {
    /**
     * The same database is used by both adapters and by the tasks that reach them through this
     * DAO.
     */
    public final RoomDatabase database;
    public final Converters converter;
    /**
     * Shared with RuleInsertTask, which calls insert(items) on it inside its own transaction.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * RuleClearTask acquires this statement and hands it back with release(), so the compiled
     * DELETE is reused across calls.
     */
    public final DeleteAll deleteAdapter;

    public RuleInfoDao(RoomDatabase database) {
        this.database = database;
        this.converter = new Converters();
        // Binds 16 parameters in the column order of createQuery(). Every nullable value takes the
        // bindNull(i) branch when it is null.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Any object that is not a RuleInfoVO makes this cast throw ClassCastException.
                RuleInfoVO vo = (RuleInfoVO) o;
                String json;
                Long millis;
                if (vo.getBlockVideo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, vo.getBlockVideo());
                }
                if (vo.getBlockSite() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, vo.getBlockSite());
                }
                if (vo.getBlockProxy() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, vo.getBlockProxy());
                }
                if (vo.getBlockGameSite() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, vo.getBlockGameSite());
                }
                if (vo.getBlockSchoolSite() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, vo.getBlockSchoolSite());
                }
                if (vo.getBlockApp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, vo.getBlockApp());
                }
                if (vo.getBlockSchoolApp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, vo.getBlockSchoolApp());
                }
                Converters converter = RuleInfoDao.this.converter;
                // A new Gson serializes the list to JSON text. An empty list is stored as "[]" and
                // not as NULL, and only a null list binds NULL.
                List<FileType> list = vo.getBlockFileType();
                converter.getClass();
                if (list != null) {
                    json = new Gson().toJson(list);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, json);
                }
                if (vo.getSyncTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, vo.getSyncTime());
                }
                if (vo.getUseClassTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, vo.getUseClassTime());
                }
                if (vo.getUseNight() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, vo.getUseNight());
                }
                Converters converter2 = RuleInfoDao.this.converter;
                List<ClassTimes> classTimes = vo.getClassTimes();
                converter2.getClass();
                if (classTimes != null) {
                    json = new Gson().toJson(classTimes);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, json);
                }
                Converters converter4 = RuleInfoDao.this.converter;
                List<Os> allowInfos = vo.getAllowInfos();
                converter4.getClass();
                if (allowInfos != null) {
                    json = new Gson().toJson(allowInfos);
                } else {
                    json = null;
                }
                if (json == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, json);
                }
                // blockScore and id are bound with no null branch.
                statement.bindLong(14, vo.getBlockScore());
                // createQuery() wraps this slot in nullif(?, 0), so an id of 0 puts NULL into the
                // id column, while any other id, such as 7, is inserted as given and goes through
                // INSERT OR REPLACE.
                statement.bindLong(15, vo.getId());
                Converters converter6 = RuleInfoDao.this.converter;
                Date date = vo.getUpdatedAt();
                converter6.getClass();
                // The date is stored as Date.getTime() milliseconds. A null date binds NULL to
                // column 16.
                if (date != null) {
                    millis = date.getTime();
                } else {
                    millis = null;
                }
                if (millis == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, millis);
                }
            }

            @Override
            public final String createQuery() {
                // The column order here fixes the bind indices 1 to 16 used in bind(). Adding or
                // moving a column means renumbering every bind call.
                return "INSERT OR REPLACE INTO `rule_info` (`block_video`,`block_site`,`block_proxy`,`block_game_site`,`block_school_site`,`block_app`,`block_school_app`,`block_file_type`,`sync_time`,`use_class_time`,`use_night`,`class_times`,`allow_infos`,`block_score`,`id`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
            }
        };
        this.deleteAdapter = new DeleteAll(database);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        RuleClearTask task = new RuleClearTask(this);
        // Delegates RuleClearTask to CoroutinesRoom.execute with the database and the continuation.
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    @Override
    public final LiveData<RuleInfoVO> observeRules() {
        // LIMIT 1 means the LiveData carries at most one rule row, even if the table holds
        // several.
        String sql = "SELECT * FROM rule_info LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        String[] tableNames = {"rule_info"};
        RuleInfoQuery callable = new RuleInfoQuery(this, query);
        // The invalidation tracker re-runs RuleInfoQuery when rule_info is written, and false
        // means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    @Override
    public final Object insert(List<RuleInfoVO> list, Continuation<? super Unit> continuation) {
        // Unlike insertAll, this path runs RuleInfoDaoBase.insertAllDefault inside
        // withTransaction, and not the adapter directly.
        RuleInsertLambda block = new RuleInsertLambda(this, list);
        // Runs the block in one transaction, on the database's transaction thread.
        return RoomDatabaseKt.withTransaction(this.database, block, continuation);
    }

    @Override
    public final Object insertAll(List<RuleInfoVO> list, Continuation<? super Unit> continuation) {
        // Runs RuleInsertTask through CoroutinesRoom.execute in the same way that deleteAll runs RuleClearTask.
        RuleInsertTask task = new RuleInsertTask(this, list);
        // true marks the callable as transactional for CoroutinesRoom.execute, in the same way as
        // in deleteAll.
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    /**
     * A SharedSQLiteStatement compiles its SQL once and lends it out through acquire()/release(),
     * and RuleClearTask follows that pairing.
     */
    public static final class DeleteAll extends SharedSQLiteStatement {
        public DeleteAll(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM rule_info";
        }
    }
}
