package kr.co.ixlatia.momi.eclean.database;

import app.cleaner.cache.ApiCacheDao;
import dao.LocalWhitelistDao;
import app.cleaner.cache.MediaFileDao;
import dao.RuleInfoDao;
import dao.VideoHashDao;
import app.cleaner.cache.VideoHashDaoBase;
import dao.WordFilterDao;

import i1.n_2;

/**
 * Declares one accessor per DAO type. AppDatabase_Impl builds each one lazily and returns that
 * same instance on every later call.
 */
public abstract class AppDatabase extends n_2 {
    public abstract ApiCacheDao apiCacheDao();

    public abstract RuleInfoDao ruleInfoDao();

    public abstract LocalWhitelistDao localWhitelistDao();

    public abstract MediaFileDao videoHashDao();

    public abstract VideoHashDao whitelistDao();

    public abstract VideoHashDaoBase wordFilterDao();

    public abstract WordFilterDao localVideoHashDao();
}
