/*
 * Declares the deferred operations on stored video hashes: deleting and inserting return
 * completables, and each count returns a Single, with VideoHashDaoImpl supplying the SQL.
 */
package app.cleaner.cache;

import java.util.List;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public abstract class VideoHashDao {
    public abstract CompletableFromCallable deleteOldByPath(int version, String path);

    public abstract Single countByVersion(int version);

    public abstract Single countOldByPath(int version, String path);

    public abstract Single countHashesByHash(String hash);

    public abstract CompletableFromCallable insertHashes(List hashes);
}
