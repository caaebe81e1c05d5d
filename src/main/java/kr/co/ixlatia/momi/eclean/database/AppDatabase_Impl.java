package kr.co.ixlatia.momi.eclean.database;

import android.content.Context;

import app.cleaner.cache.ApiCacheDao;
import app.cleaner.cache.ApiCacheDaoImpl;
import app.cleaner.cache.DatabaseHolder;
import app.cleaner.cache.LocalVideoHashDaoImpl;
import dao.LocalWhitelistDao;
import app.cleaner.cache.MediaFileDao;
import dao.RuleDao;
import dao.RuleInfoDao;
import dao.VideoHashDao;
import app.cleaner.cache.VideoHashDaoBase;
import app.cleaner.cache.VideoHashDaoImpl;
import app.cleaner.cache.WhitelistDaoImpl;
import dao.WordFilterDao;
import app.cleaner.cache.WordFilterDaoImpl;

import h9.i_2;

import i1.q_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema lives in three places that must agree: a() creates the tables, g() checks them column
 * by column, and d() lists their names. b() drops the same seven tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each instance field is written at most once, under the lock on this, and read without the
     * lock. volatile makes a fully built instance visible to those lock-free reads.
     */
    public volatile ApiCacheDaoImpl apiCacheDaoInstance;

    public volatile RuleDao videoHashDaoInstance;

    public volatile VideoHashDaoImpl whitelistDaoInstance;

    public volatile LocalVideoHashDaoImpl ruleInfoDaoInstance;

    public volatile DatabaseHolder wordFilterDaoInstance;

    public volatile WordFilterDaoImpl localVideoHashDaoInstance;

    public volatile WhitelistDaoImpl localWhitelistDaoInstance;

    @Override // i1.n_2
    public final n1.c_2 e(i1.c_2 configuration) {
        q_2 openHelper = new q_2(configuration, new q_2.a_2(7) {

            @Override
            public final void b(o1.c_2 db) {
                // The drop list must match the seven tables created in a(). A table left out here
                // would survive the drop, and CREATE TABLE IF NOT EXISTS would then keep its old
                // shape.
                db.o("DROP TABLE IF EXISTS `api_cache`");
                db.o("DROP TABLE IF EXISTS `rule_info`");
                db.o("DROP TABLE IF EXISTS `video_hashs`");
                db.o("DROP TABLE IF EXISTS `local_video_hashs`");
                db.o("DROP TABLE IF EXISTS `whitelist`");
                db.o("DROP TABLE IF EXISTS `word_filter`");
                db.o("DROP TABLE IF EXISTS `local_whitelist`");
                List callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // fails fast on a null callback
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(o1.c_2 db) {
                List callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // fails fast on a null callback
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(o1.c_2 db) {
                // The database is stored in field a before m(db) and the callbacks run, so they
                // can already reach it through a.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.m(db);
                List callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void a(o1.c_2 db) {
                // IF NOT EXISTS leaves an existing table untouched, so a column change here
                // reaches only new databases. The reserved_* columns are nullable with DEFAULT
                // NULL, and g() expects that default too.
                db.o("CREATE TABLE IF NOT EXISTS `api_cache` (`info` TEXT NOT NULL, `type` INTEGER NOT NULL, `block` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `reserved_1` TEXT DEFAULT NULL, `reserved_2` TEXT DEFAULT NULL, `reserved_3` INTEGER DEFAULT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS `rule_info` (`block_video` TEXT NOT NULL, `block_site` TEXT NOT NULL, `block_proxy` TEXT NOT NULL, `block_game_site` TEXT NOT NULL, `block_school_site` TEXT NOT NULL, `block_app` TEXT NOT NULL, `block_school_app` TEXT NOT NULL, `block_file_type` TEXT, `sync_time` TEXT NOT NULL, `use_class_time` TEXT NOT NULL, `use_night` TEXT NOT NULL, `class_times` TEXT, `allow_infos` TEXT, `block_score` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updated_at` INTEGER)");
                // COLLATE NOCASE makes equality and ordering on hash_string ignore ASCII letter
                // case. local_video_hashs.hash below does the same.
                db.o("CREATE TABLE IF NOT EXISTS `video_hashs` (`version` INTEGER NOT NULL, `hash_string` TEXT NOT NULL COLLATE NOCASE, `filepath` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS `local_video_hashs` (`hash` TEXT NOT NULL COLLATE NOCASE, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS `whitelist` (`version` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `info` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS `word_filter` (`version` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS `local_whitelist` (`info` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 holds the identity hash. It must equal the first hash string
                // passed to the helper at the end of e().
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '811a2c0201ddaf77962aebc1752b2d71')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(o1.c_2 db) {
                p3.a_2.B(db);
            }

            @Override
            public final q_2.b_2 g(o1.c_2 db) {
                // Tables are checked in the same order they are created. The first mismatch
                // returns false with a message naming the table and showing the expected and found
                // columns; later tables are not checked.
                HashMap apiCacheColumns = new HashMap(8);
                // The third argument mirrors NOT NULL in a(). The fourth is 1 only for the primary
                // key id and 0 otherwise. The fifth is the declared default, and it is null where
                // a() declares none.
                apiCacheColumns.put("info", new l1.a_2.a_3("info", "TEXT", true, 0, null, 1));
                apiCacheColumns.put("type", new l1.a_2.a_3("type", "INTEGER", true, 0, null, 1));
                apiCacheColumns.put("block", new l1.a_2.a_3("block", "INTEGER", true, 0, null, 1));
                apiCacheColumns.put("update_time", new l1.a_2.a_3("update_time", "INTEGER", true, 0, null, 1));
                // The default must be the string "NULL" to match DEFAULT NULL in a(). Passing null
                // here would make api_cache fail validation.
                apiCacheColumns.put("reserved_1", new l1.a_2.a_3("reserved_1", "TEXT", false, 0, "NULL", 1));
                apiCacheColumns.put("reserved_2", new l1.a_2.a_3("reserved_2", "TEXT", false, 0, "NULL", 1));
                apiCacheColumns.put("reserved_3", new l1.a_2.a_3("reserved_3", "INTEGER", false, 0, "NULL", 1));
                apiCacheColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet apiCacheForeignKeys = new HashSet(0);
                HashSet apiCacheIndices = new HashSet(0);
                l1.a_2 apiCacheExpected = new l1.a_2("api_cache", apiCacheColumns, apiCacheForeignKeys, apiCacheIndices);
                l1.a_2 apiCacheFound = l1.a_2.a(db, "api_cache");
                if (!apiCacheExpected.equals(apiCacheFound)) {
                    return new q_2.b_2("api_cache(kr.co.ixlatia.momi.eclean.model.ApiCacheVO).\n Expected:\n" + apiCacheExpected + "\n Found:\n" + apiCacheFound, false);
                }
                // The initial capacity equals the column count: fourteen rule columns plus id and
                // updated_at make 16.
                HashMap ruleInfoColumns = new HashMap(16);
                ruleInfoColumns.put("block_video", new l1.a_2.a_3("block_video", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_site", new l1.a_2.a_3("block_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_proxy", new l1.a_2.a_3("block_proxy", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_game_site", new l1.a_2.a_3("block_game_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_school_site", new l1.a_2.a_3("block_school_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_app", new l1.a_2.a_3("block_app", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_school_app", new l1.a_2.a_3("block_school_app", "TEXT", true, 0, null, 1));
                // block_file_type, class_times, allow_infos and updated_at are the only nullable
                // rule_info columns, so they alone pass false here.
                ruleInfoColumns.put("block_file_type", new l1.a_2.a_3("block_file_type", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("sync_time", new l1.a_2.a_3("sync_time", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("use_class_time", new l1.a_2.a_3("use_class_time", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("use_night", new l1.a_2.a_3("use_night", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("class_times", new l1.a_2.a_3("class_times", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("allow_infos", new l1.a_2.a_3("allow_infos", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("block_score", new l1.a_2.a_3("block_score", "INTEGER", true, 0, null, 1));
                ruleInfoColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                ruleInfoColumns.put("updated_at", new l1.a_2.a_3("updated_at", "INTEGER", false, 0, null, 1));
                HashSet ruleInfoForeignKeys = new HashSet(0);
                HashSet ruleInfoIndices = new HashSet(0);
                l1.a_2 ruleInfoExpected = new l1.a_2("rule_info", ruleInfoColumns, ruleInfoForeignKeys, ruleInfoIndices);
                l1.a_2 ruleInfoFound = l1.a_2.a(db, "rule_info");
                if (!ruleInfoExpected.equals(ruleInfoFound)) {
                    return new q_2.b_2("rule_info(kr.co.ixlatia.momi.eclean.model.RuleInfoVO).\n Expected:\n" + ruleInfoExpected + "\n Found:\n" + ruleInfoFound, false);
                }
                HashMap videoHashColumns = new HashMap(4);
                videoHashColumns.put("version", new l1.a_2.a_3("version", "INTEGER", true, 0, null, 1));
                videoHashColumns.put("hash_string", new l1.a_2.a_3("hash_string", "TEXT", true, 0, null, 1));
                videoHashColumns.put("filepath", new l1.a_2.a_3("filepath", "TEXT", true, 0, null, 1));
                videoHashColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet videoHashForeignKeys = new HashSet(0);
                HashSet videoHashIndices = new HashSet(0);
                l1.a_2 videoHashExpected = new l1.a_2("video_hashs", videoHashColumns, videoHashForeignKeys, videoHashIndices);
                l1.a_2 videoHashFound = l1.a_2.a(db, "video_hashs");
                if (!videoHashExpected.equals(videoHashFound)) {
                    return new q_2.b_2("video_hashs(kr.co.ixlatia.momi.eclean.model.VideoHashVO).\n Expected:\n" + videoHashExpected + "\n Found:\n" + videoHashFound, false);
                }
                HashMap localVideoHashColumns = new HashMap(2);
                localVideoHashColumns.put("hash", new l1.a_2.a_3("hash", "TEXT", true, 0, null, 1));
                localVideoHashColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet localVideoHashForeignKeys = new HashSet(0);
                HashSet localVideoHashIndices = new HashSet(0);
                l1.a_2 localVideoHashExpected = new l1.a_2("local_video_hashs", localVideoHashColumns, localVideoHashForeignKeys, localVideoHashIndices);
                l1.a_2 localVideoHashFound = l1.a_2.a(db, "local_video_hashs");
                if (!localVideoHashExpected.equals(localVideoHashFound)) {
                    return new q_2.b_2("local_video_hashs(kr.co.ixlatia.momi.eclean.model.LocalVideoHashVO).\n Expected:\n" + localVideoHashExpected + "\n Found:\n" + localVideoHashFound, false);
                }
                HashMap whitelistColumns = new HashMap(5);
                whitelistColumns.put("version", new l1.a_2.a_3("version", "INTEGER", true, 0, null, 1));
                whitelistColumns.put("filepath", new l1.a_2.a_3("filepath", "TEXT", true, 0, null, 1));
                whitelistColumns.put("info", new l1.a_2.a_3("info", "TEXT", true, 0, null, 1));
                whitelistColumns.put("type", new l1.a_2.a_3("type", "INTEGER", true, 0, null, 1));
                whitelistColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet whitelistForeignKeys = new HashSet(0);
                HashSet whitelistIndices = new HashSet(0);
                l1.a_2 whitelistExpected = new l1.a_2("whitelist", whitelistColumns, whitelistForeignKeys, whitelistIndices);
                l1.a_2 whitelistFound = l1.a_2.a(db, "whitelist");
                if (!whitelistExpected.equals(whitelistFound)) {
                    return new q_2.b_2("whitelist(kr.co.ixlatia.momi.eclean.model.WhitelistVO).\n Expected:\n" + whitelistExpected + "\n Found:\n" + whitelistFound, false);
                }
                HashMap wordFilterColumns = new HashMap(5);
                wordFilterColumns.put("version", new l1.a_2.a_3("version", "INTEGER", true, 0, null, 1));
                wordFilterColumns.put("filepath", new l1.a_2.a_3("filepath", "TEXT", true, 0, null, 1));
                wordFilterColumns.put("name", new l1.a_2.a_3("name", "TEXT", true, 0, null, 1));
                wordFilterColumns.put("score", new l1.a_2.a_3("score", "INTEGER", true, 0, null, 1));
                wordFilterColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet wordFilterForeignKeys = new HashSet(0);
                HashSet wordFilterIndices = new HashSet(0);
                l1.a_2 wordFilterExpected = new l1.a_2("word_filter", wordFilterColumns, wordFilterForeignKeys, wordFilterIndices);
                l1.a_2 wordFilterFound = l1.a_2.a(db, "word_filter");
                if (!wordFilterExpected.equals(wordFilterFound)) {
                    return new q_2.b_2("word_filter(kr.co.ixlatia.momi.eclean.model.WordFilterVO).\n Expected:\n" + wordFilterExpected + "\n Found:\n" + wordFilterFound, false);
                }
                HashMap localWhitelistColumns = new HashMap(2);
                localWhitelistColumns.put("info", new l1.a_2.a_3("info", "TEXT", true, 0, null, 1));
                localWhitelistColumns.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                HashSet localWhitelistForeignKeys = new HashSet(0);
                HashSet localWhitelistIndices = new HashSet(0);
                l1.a_2 localWhitelistExpected = new l1.a_2("local_whitelist", localWhitelistColumns, localWhitelistForeignKeys, localWhitelistIndices);
                l1.a_2 localWhitelistFound = l1.a_2.a(db, "local_whitelist");
                if (!localWhitelistExpected.equals(localWhitelistFound)) {
                    return new q_2.b_2("local_whitelist(kr.co.ixlatia.momi.eclean.model.LocalWhitelistVO).\n Expected:\n" + localWhitelistExpected + "\n Found:\n" + localWhitelistFound, false);
                }
                // A null message together with true is returned only when all seven tables match.
                return new q_2.b_2(null, true);
            }
        }, "811a2c0201ddaf77962aebc1752b2d71", "6586c155f2b2c5e836d4f3e1ce048b42");
        Context context = configuration.a;
        i_2.f(context, "context");
        String name = configuration.b;
        n1.c_2.b_2 config = new n1.c_2.b_2(context, name, openHelper, false, false);
        // The helper wraps the callbacks above. What configuration.c builds from it is returned as
        // this database's open helper.
        return configuration.c.c(config);
    }

    @Override // i1.n_2
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are supplied, and the argument is ignored. An empty list is returned
        // whatever it holds.
        return Arrays.asList(new j1.a_2[0]);
    }

    @Override // i1.n_2
    public final Set<Class<? extends a0.b_2>> h() {
        return new HashSet();
    }

    @Override // i1.n_2
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(ApiCacheDao.class, Collections.emptyList());
        hashMap.put(MediaFileDao.class, Collections.emptyList());
        hashMap.put(VideoHashDao.class, Collections.emptyList());
        hashMap.put(RuleInfoDao.class, Collections.emptyList());
        hashMap.put(VideoHashDaoBase.class, Collections.emptyList());
        hashMap.put(WordFilterDao.class, Collections.emptyList());
        hashMap.put(LocalWhitelistDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // i1.n_2
    public final i1.i_2 d() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // No shadow or view tables exist. The names must match the seven tables created in a(); a
        // table missing here is left out of the tracking that i1.i_2 sets up.
        return new i1.i_2(this, shadowTables, viewTables, "api_cache", "rule_info", "video_hashs", "local_video_hashs", "whitelist", "word_filter", "local_whitelist");
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final ApiCacheDao apiCacheDao() {
        if (this.apiCacheDaoInstance != null) {
            return this.apiCacheDaoInstance;
        }
        synchronized (this) {
            if (this.apiCacheDaoInstance == null) {
                this.apiCacheDaoInstance = new ApiCacheDaoImpl(this);
            }
            return this.apiCacheDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final RuleInfoDao ruleInfoDao() {
        if (this.ruleInfoDaoInstance != null) {
            return this.ruleInfoDaoInstance;
        }
        synchronized (this) {
            if (this.ruleInfoDaoInstance == null) {
                this.ruleInfoDaoInstance = new LocalVideoHashDaoImpl(this);
            }
            return this.ruleInfoDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final LocalWhitelistDao localWhitelistDao() {
        if (this.localWhitelistDaoInstance != null) {
            return this.localWhitelistDaoInstance;
        }
        synchronized (this) {
            if (this.localWhitelistDaoInstance == null) {
                this.localWhitelistDaoInstance = new WhitelistDaoImpl(this);
            }
            return this.localWhitelistDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final MediaFileDao videoHashDao() {
        if (this.videoHashDaoInstance != null) {
            return this.videoHashDaoInstance;
        }
        synchronized (this) {
            if (this.videoHashDaoInstance == null) {
                this.videoHashDaoInstance = new RuleDao(this);
            }
            return this.videoHashDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final VideoHashDao whitelistDao() {
        if (this.whitelistDaoInstance != null) {
            return this.whitelistDaoInstance;
        }
        synchronized (this) {
            if (this.whitelistDaoInstance == null) {
                this.whitelistDaoInstance = new VideoHashDaoImpl(this);
            }
            return this.whitelistDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final VideoHashDaoBase wordFilterDao() {
        if (this.wordFilterDaoInstance != null) {
            return this.wordFilterDaoInstance;
        }
        synchronized (this) {
            if (this.wordFilterDaoInstance == null) {
                this.wordFilterDaoInstance = new DatabaseHolder(this);
            }
            return this.wordFilterDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final WordFilterDao localVideoHashDao() {
        if (this.localVideoHashDaoInstance != null) {
            return this.localVideoHashDaoInstance;
        }
        synchronized (this) {
            if (this.localVideoHashDaoInstance == null) {
                this.localVideoHashDaoInstance = new WordFilterDaoImpl(this);
            }
            return this.localVideoHashDaoInstance;
        }
    }
}
