/*
 * Implements LocalVideoHashDao over a RoomDatabase. Each method wraps a Callable task in a cold
 * RxJava source, and the tasks reach back into this object's database, insertAdapter and
 * deleteAllStatement fields. Work happens once per subscription, not when the method is called.
 */
package app.cleaner.cache;

import java.util.List;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.Single;

public final class LocalVideoHashDaoImpl extends LocalVideoHashDao {
    public final RoomDatabase database;
    public final LocalVideoHashInsertAdapter insertAdapter;
    public final LocalVideoHashDeleteAllStatement deleteAllStatement;

    public LocalVideoHashDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LocalVideoHashInsertAdapter(database);
        this.deleteAllStatement = new LocalVideoHashDeleteAllStatement(database);
    }

    @Override
    public final CompletableFromCallable deleteAll() {
        StatementDeleteTask deleteTask = new StatementDeleteTask(this);
        return new CompletableFromCallable(deleteTask);
    }

    @Override
    public final Single countByHash(String hash) {
        // Counts rows with the given hash, so a positive result means at least one such row is
        // stored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM local_video_hashs WHERE hash = ? LIMIT 1", 1);
        // The query is taken from Room's pool and belongs to LocalVideoHashCountTask from here on.
        query.bindString(1, hash);
        return RxRoom.createSingle(new LocalVideoHashCountTask(this, query));
    }

    @Override
    public final CompletableFromCallable insertAll(List list) {
        ListInsertTask insertTask = new ListInsertTask(this, list);
        return new CompletableFromCallable(insertTask);
    }
}
