/*
 * Declares storage for ApiCacheVO entries, mixing RxJava return types for lookup and insert with a
 * suspending clear.
 */
package app.cleaner.cache

import io.reactivex.Completable
import io.reactivex.Single
import kr.co.ixlatia.momi.eclean.model.ApiCacheVO

abstract class ApiCacheDao {
    abstract fun findByInfo(info: String): Single<ApiCacheVO>

    abstract suspend fun deleteAll()

    abstract fun insert(apiCacheVO: ApiCacheVO): Completable
}
