/*
 * Declares the Room database type through which the rest of the program reaches its seven DAOs,
 * one abstract accessor each; a concrete subclass supplies the accessors and the table schema
 * behind them.
 */
package kr.co.ixlatia.momi.eclean.database;

import app.cleaner.cache.ApiCacheDao;
import app.cleaner.cache.LocalVideoHashDao;
import app.cleaner.cache.RuleInfoDaoBase;
import app.cleaner.cache.VideoHashDao;
import app.cleaner.cache.VersionedWhitelistDao;
import app.cleaner.cache.WhitelistDao;
import app.cleaner.cache.WordFilterDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ApiCacheDao apiCacheDao();

    public abstract RuleInfoDaoBase ruleInfoDao();

    public abstract WhitelistDao whitelistDao();

    public abstract VideoHashDao videoHashDao();

    public abstract VersionedWhitelistDao versionedWhitelistDao();

    public abstract WordFilterDao wordFilterDao();

    public abstract LocalVideoHashDao localVideoHashDao();
}
