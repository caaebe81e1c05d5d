/*
 * Whitelist store contract: clear all rows, count rows matching a path pattern, and insert a
 * batch, each returned as an Rx type.
 */
package app.cleaner.cache;

import java.util.List;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

public abstract class WhitelistDao {
    public abstract CompletableFromCallable deleteAll();

    public abstract Single countMatching(String filepath);

    public abstract CompletableFromCallable insertAll(List items);
}
