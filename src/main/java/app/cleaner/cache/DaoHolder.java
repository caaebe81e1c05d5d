package app.cleaner.cache;

/**
 * Holds one instance of each DAO. The fields are final and set once here. VideoHashManager reaches
 * them through its database field.
 */
public final class DaoHolder {

    public final ApiCacheDao apiCacheDao;
    public final MediaFileDao mediaDao;
    public final LocalVideoHashDao localVideoHashDao;
    public final VideoHashDao videoHashDao;
    public final VideoHashDaoBase whiteListDao;
    public final WordFilterDao wordFilterDao;
    public final WhitelistDao localWhitelistDao;

    public DaoHolder(ApiCacheDao apiCacheDao, VideoHashDaoBase whiteListDao, MediaFileDao mediaDao, WhitelistDao localWhitelistDao, WordFilterDao wordFilterDao, LocalVideoHashDao localVideoHashDao, VideoHashDao videoHashDao) {
        this.apiCacheDao = apiCacheDao;
        this.mediaDao = mediaDao;
        this.localVideoHashDao = localVideoHashDao;
        this.videoHashDao = videoHashDao;
        this.whiteListDao = whiteListDao;
        this.wordFilterDao = wordFilterDao;
        this.localWhitelistDao = localWhitelistDao;
    }
}
