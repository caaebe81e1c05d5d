package app.cleaner.cache;

import completable.CompletableFromCallable;
import core.Unit;
import coroutines.Continuation;
import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import single.Single;

/**
 * Access to api_cache rows. The Single from findByInfo fails with EmptyResultSetException when no
 * row matches.
 */
public abstract class ApiCacheDao {
    public abstract Single findByInfo(String str);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract CompletableFromCallable saveApiCache(ApiCacheVO apiCacheVO);
}
