/*
 * Callable behind ApiCacheDaoImpl.insert: writes one ApiCacheVO through the DAO's upsertAdapter
 * inside a transaction on the DAO's database.
 */
package app.cleaner.cache;

import java.util.concurrent.Callable;

import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;

public final class ApiCacheInsertTask implements Callable<Object> {
    public final ApiCacheDaoImpl dao;
    public final ApiCacheVO item;

    public ApiCacheInsertTask(ApiCacheDaoImpl apiCacheDaoImpl, ApiCacheVO apiCacheVO) {
        this.dao = apiCacheDaoImpl;
        this.item = apiCacheVO;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.upsertAdapter.insert(this.item);
            // This is reached only if the insert returned. An exception skips it, so
            // endTransaction rolls back.
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
