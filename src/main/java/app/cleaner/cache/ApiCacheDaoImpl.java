/*
 * Implements the api_cache DAO over a RoomDatabase. insert and findByInfo return cold RxJava
 * sources whose Callable tasks reach back into this object's database and upsertAdapter fields.
 * deleteAll runs a pooled DELETE statement through Room's coroutine bridge. Nothing touches the
 * database until a source is subscribed or the coroutine runs, and each subscription repeats the
 * work.
 */
package app.cleaner.cache;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RxRoom;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiCacheDaoImpl extends ApiCacheDao {
    public final RoomDatabase database;
    public final ApiCacheDeleteAllStatement deleteAllStatement;
    public final ApiCacheUpsertAdapter upsertAdapter;

    public ApiCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        new ApiCacheInsertAdapter(database);
        this.upsertAdapter = new ApiCacheUpsertAdapter(database);
        this.deleteAllStatement = new ApiCacheDeleteAllStatement(database);
    }

    @Override
    public final CompletableFromCallable insert(final ApiCacheVO item) {
        ApiCacheInsertTask insertTask = new ApiCacheInsertTask(this, item);
        // The transaction in ApiCacheInsertTask.call runs once per subscription, on the
        // subscribing thread unless a scheduler is added.
        return new CompletableFromCallable(insertTask);
    }

    @Override
    public final Single findByInfo(String info) {
        // The query comes from Room's shared pool, and ApiCacheQueryTask hands it back in
        // finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM api_cache WHERE info = ? LIMIT 1", 1);
        if (info == null) {
            // A null info binds SQL NULL, and info = NULL matches no row, so the Single then fails
            // with EmptyResultSetException.
            statement.bindNull(1);
        } else {
            statement.bindString(1, info);
        }
        return RxRoom.createSingle(new ApiCacheQueryTask(this, statement));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable in a transaction; the returned Object is
        // either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                //noinspection TryFinallyCanBeTryWithResources
                SupportSQLiteStatement statement = ApiCacheDaoImpl.this.deleteAllStatement.acquire();
                ApiCacheDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction rolls the delete back.
                    ApiCacheDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ApiCacheDaoImpl.this.database.endTransaction();
                    // The statement returns to its shared slot only after the transaction ends,
                    // whether the delete succeeded or threw.
                    ApiCacheDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }
}
