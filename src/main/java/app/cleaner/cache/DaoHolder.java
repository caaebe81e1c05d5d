/*
 * Immutable holder that groups seven DAO instances so managers can reach them through one
 * reference.
 */
package app.cleaner.cache;

public final class DaoHolder {

    public final ApiCacheDao apiCacheDao;
    public final RuleInfoDaoBase ruleInfoDao;
    public final LocalVideoHashDao localVideoHashDao;
    public final VideoHashDao videoHashDao;
    public final VersionedWhitelistDao versionedWhitelistDao;
    public final WordFilterDao wordFilterDao;
    public final WhitelistDao localWhitelistDao;

    /**
     * The parameter order differs from the field order. Callers pass api cache, versioned
     * whitelist, rule info, local whitelist, word filter, local video hash, then video hash.
     */
    public DaoHolder(ApiCacheDao apiCacheDao, VersionedWhitelistDao versionedWhitelistDao, RuleInfoDaoBase ruleInfoDao, WhitelistDao localWhitelistDao, WordFilterDao wordFilterDao, LocalVideoHashDao localVideoHashDao, VideoHashDao videoHashDao) {
        this.apiCacheDao = apiCacheDao;
        this.ruleInfoDao = ruleInfoDao;
        this.localVideoHashDao = localVideoHashDao;
        this.videoHashDao = videoHashDao;
        this.versionedWhitelistDao = versionedWhitelistDao;
        this.wordFilterDao = wordFilterDao;
        this.localWhitelistDao = localWhitelistDao;
    }
}
