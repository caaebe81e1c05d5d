/*
 * Abstract contract for the word-filter store: bulk insert, counts by version and by older version
 * per path, deletion of older versions per path, and reading all rows, each as a lazy RxJava
 * source.
 */
package app.cleaner.cache;

import java.util.List;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public abstract class WordFilterDao {
    public abstract CompletableFromCallable insertAll(List list);
    public abstract Single countByVersion(int version);
    public abstract Single countOldByPath(int version, String filepath);
    public abstract CompletableFromCallable deleteOldByPath(int version, String filepath);
    public abstract Single findAll();
}
