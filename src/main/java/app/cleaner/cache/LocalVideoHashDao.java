/*
 * Abstract contract for the local video-hash table: bulk insert, a count by hash and a full
 * delete, each returned as a lazy RxJava source.
 */
package app.cleaner.cache;

import java.util.List;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public abstract class LocalVideoHashDao {
    public abstract CompletableFromCallable insertAll(List list);
    public abstract Single countByHash(String hash);

    public abstract CompletableFromCallable deleteAll();
}
