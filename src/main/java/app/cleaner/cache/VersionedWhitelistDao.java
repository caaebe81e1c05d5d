package app.cleaner.cache;

import java.util.List;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.Single;

/**
 * DAO of the versioned whitelist table (impl VersionedWhitelistDaoImpl), with the version and
 * path methods of VideoHashDao.
 */
public abstract class VersionedWhitelistDao {
    public abstract CompletableFromCallable deleteOldByPath(int version, String path);

    public abstract Single countByVersion(int version);

    public abstract Single countOldByPath(int version, String path);

    public abstract Single countByInfo(String info);

    public abstract CompletableFromCallable insertAll(List whitelist);
}
