/*
 * Room-backed implementation of the video hash DAO. The write methods wrap transaction callables
 * in CompletableFromCallable, and the count methods bind a pooled RoomSQLiteQuery and hand it to
 * RxRoom.createSingle, so no SQL runs until subscription. Each method works on the RoomDatabase
 * passed to the constructor, whose insert and delete statements the two adapters prepare.
 */
package app.cleaner.cache;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public final class VideoHashDaoImpl extends VideoHashDao {

    /**
     * The callables read this field directly to open transactions and run queries.
     */
    public final RoomDatabase database;
    public final VideoHashInsertAdapter insertAdapter;
    /**
     * DeleteOutdatedHashesCall acquires this shared statement, binds it and releases it again
     * after each delete.
     */
    public final VideoHashDeleteAdapter deleteAdapter;

    public VideoHashDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new VideoHashInsertAdapter(database);
        new WhitelistDeleteAdapter(database);
        this.deleteAdapter = new VideoHashDeleteAdapter(database);
    }

    @Override
    public final CompletableFromCallable insertHashes(List list) {
        // The whole list is inserted in one transaction on each subscription; an empty list still
        // opens and commits a transaction.
        return new CompletableFromCallable(new InsertHashesTransaction(this, list));
    }

    @Override
    public final CompletableFromCallable deleteOldByPath(int version, String path) {
        // The callable's constructor takes the path before the version, the reverse of this
        // method's parameters.
        return new CompletableFromCallable(new DeleteOutdatedHashesCall(this, path, version));
    }

    @Override
    public final Single countByVersion(int version) {
        // COUNT(id) yields a single row and skips rows whose id is NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM video_hashs WHERE version = ? LIMIT 1", 1);
        statement.bindLong(1, version);
        return RxRoom.createSingle(new VersionCountQuery(this, statement));
    }

    @Override
    public final Single countOldByPath(int version, String path) {
        // Matches the rows deleteOldByPath removes: this path with a version below the given
        // one. Binding order is path first, then version.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM video_hashs WHERE filepath = ? and version < ? LIMIT 1", 2);
        statement.bindString(1, path);
        statement.bindLong(2, version);
        return RxRoom.createSingle(new PathVersionCountQuery(this, statement));
    }

    @Override
    public final Single countHashesByHash(String hash) {
        // Only rows whose hash_string equals the given hash exactly are counted.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM video_hashs WHERE hash_string = ? LIMIT 1", 1);
        statement.bindString(1, hash);
        return RxRoom.createSingle(new HashStringCountQuery(this, statement));
    }
}
