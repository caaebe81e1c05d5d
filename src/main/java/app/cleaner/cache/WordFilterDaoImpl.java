/*
 * Implements WordFilterDao over the word_filter table. Every method returns a cold RxJava source
 * wrapping a Callable task that uses this object's database, insertAdapter or deleteOldStatement.
 * Queries are taken from Room's pool here and belong to their task afterwards.
 */
package app.cleaner.cache;

import java.util.List;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.Single;

public final class WordFilterDaoImpl extends WordFilterDao {
    public final RoomDatabase database;
    public final WordFilterInsertAdapter insertAdapter;
    public final WordFilterDeleteOldStatement deleteOldStatement;

    public WordFilterDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WordFilterInsertAdapter(database);
        new WordFilterDeleteAllStatement(database);
        this.deleteOldStatement = new WordFilterDeleteOldStatement(database);
    }

    @Override
    public final CompletableFromCallable deleteOldByPath(int version, String filepath) {
        // The task constructor takes the path before the version, the reverse of this method's
        // parameters.
        WordFilterDeleteOldByPathTask deleteTask = new WordFilterDeleteOldByPathTask(this, filepath, version);
        return new CompletableFromCallable(deleteTask);
    }

    @Override
    public final Single countByVersion(int version) {
        // Counts rows stored under exactly this version, so 0 means none of that version are
        // present.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM word_filter WHERE version = ? LIMIT 1", 1);
        query.bindLong(1, version);
        return RxRoom.createSingle(new WordFilterCountByVersionTask(this, query));
    }

    @Override
    public final Single countOldByPath(int version, String filepath) {
        // Counts rows for a path with a lower version; for example, stored versions 1, 2 and 3
        // queried with version 3 give 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM word_filter WHERE filepath = ? and version < ? LIMIT 1", 2);
        query.bindString(1, filepath);
        query.bindLong(2, version);
        return RxRoom.createSingle(new WordFilterCountOldTask(this, query));
    }

    @Override
    public final Single findAll() {
        // The query has no parameters, so it is acquired with zero arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM word_filter", 0);
        return RxRoom.createSingle(new WordFilterQuery(this, query));
    }

    @Override
    public final CompletableFromCallable insertAll(List list) {
        WordFilterInsertTask insertTask = new WordFilterInsertTask(this, list);
        return new CompletableFromCallable(insertTask);
    }
}
