package app.cleaner.cache;

import java.util.List;

import completable.CompletableFromCallable;
import single.Single;

/**
 * countByHash returns a COUNT, so zero means the hash is absent.
 */
public abstract class LocalVideoHashDao {
    public abstract CompletableFromCallable insertAll(List list);
    public abstract Single countByHash(String str);

    public abstract CompletableFromCallable deleteAll();
}
