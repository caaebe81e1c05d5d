/*
 * Implements the abstract database with a fixed seven-table SQLite schema and DAO objects created
 * on first use. createOpenHelper() wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper
 * and hands that to the configured SQLite open-helper factory; Room invokes the delegate's
 * callbacks to create, drop, validate and open the database. clearAllTables() names the same seven
 * tables as the drop, create, validation and tracker steps, so adding or renaming a table means
 * editing every one of those places. Each DAO accessor builds its implementation once, passing
 * this database, and caches it in a volatile field that later callers share.
 */
package kr.co.ixlatia.momi.eclean.database;

import android.content.Context;

import app.cleaner.cache.ApiCacheDao;
import app.cleaner.cache.ApiCacheDaoImpl;
import app.cleaner.cache.VersionedWhitelistDaoImpl;
import app.cleaner.cache.LocalVideoHashDao;
import app.cleaner.cache.LocalVideoHashDaoImpl;
import app.cleaner.cache.RuleInfoDaoBase;
import app.cleaner.cache.RuleInfoDao;
import app.cleaner.cache.VideoHashDao;
import app.cleaner.cache.VersionedWhitelistDao;
import app.cleaner.cache.VideoHashDaoImpl;
import app.cleaner.cache.WhitelistDao;
import app.cleaner.cache.WhitelistDaoImpl;
import app.cleaner.cache.WordFilterDao;
import app.cleaner.cache.WordFilterDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The schema lives in three places that must agree: createAllTables() creates the tables,
 * onValidateSchema() checks them column by column, and createInvalidationTracker() lists their
 * names. dropAllTables() drops the same seven tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of these seven fields starts null and is filled once by its accessor below. Volatile
     * lets the accessor's unlocked first read see a fully built instance that another thread
     * published.
     */
    public volatile ApiCacheDaoImpl apiCacheDaoInstance;

    public volatile VideoHashDaoImpl videoHashDaoInstance;

    /**
     * Holds the VersionedWhitelistDaoImpl returned by versionedWhitelistDao(), not the one from
     * whitelistDao().
     */
    public volatile VersionedWhitelistDaoImpl whitelistDaoInstance;

    /**
     * Typed as the concrete RuleInfoDao, while ruleInfoDao() returns it as RuleInfoDaoBase.
     */
    public volatile RuleInfoDao ruleInfoDaoInstance;

    public volatile WordFilterDaoImpl wordFilterDaoInstance;

    public volatile LocalVideoHashDaoImpl localVideoHashDaoInstance;

    /**
     * Holds the WhitelistDaoImpl returned by whitelistDao().
     */
    public volatile WhitelistDaoImpl localWhitelistDaoInstance;

    /**
     * Builds the SQLite open helper that Room uses for this database. The RoomOpenHelper compares
     * the stored version and identity hash with the values given here, then calls the delegate's
     * callbacks to create, migrate, validate or open the file.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 7 is the schema version. When the stored version is lower, Room runs the configured
        // migrations and then onValidateSchema().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {

            // Room calls this on the destructive path, when the stored version cannot be migrated
            // and destructive fallback is permitted; createAllTables() follows it.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // The drop list must match the seven tables created in createAllTables(). A table left out here
                // would survive the drop, and CREATE TABLE IF NOT EXISTS would then keep its old
                // shape.
                db.execSQL("DROP TABLE IF EXISTS `api_cache`");
                db.execSQL("DROP TABLE IF EXISTS `rule_info`");
                db.execSQL("DROP TABLE IF EXISTS `video_hashs`");
                db.execSQL("DROP TABLE IF EXISTS `local_video_hashs`");
                db.execSQL("DROP TABLE IF EXISTS `whitelist`");
                db.execSQL("DROP TABLE IF EXISTS `word_filter`");
                db.execSQL("DROP TABLE IF EXISTS `local_whitelist`");
                // mCallbacks comes from the database configuration and may be null when none were
                // registered, hence the null guard.
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    // The size is read once, so the loop covers the callbacks that are present
                    // when the drop starts.
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // fails fast on a null callback
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs once for a new database, right after createAllTables(). Each registered
                // callback is only dereferenced here, and none of its methods is called.
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // fails fast on a null callback
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored in mDatabase before the tracker and the callbacks are set
                // up, so they can already reach it there.
                AppDatabase_Impl.this.mDatabase = db;
                // Sets up change tracking for the seven tables named in
                // createInvalidationTracker(), so observers can learn of writes to them.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks get onOpen in list order, and only after the tracker is set
                        // up.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Runs on a database that has no tables yet or has just been dropped, before
            // onCreate(). Tables are created in the same order as they are dropped.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves an existing table untouched, so a column change here
                // reaches only new databases. The reserved_* columns are nullable with DEFAULT
                // NULL, and onValidateSchema() expects that default too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`info` TEXT NOT NULL, `type` INTEGER NOT NULL, `block` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `reserved_1` TEXT DEFAULT NULL, `reserved_2` TEXT DEFAULT NULL, `reserved_3` INTEGER DEFAULT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Column order differs from the validation map below (id comes before updated_at
                // here). This is fine because onValidateSchema() matches columns by name. Only
                // block_file_type, class_times, allow_infos and updated_at may hold NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rule_info` (`block_video` TEXT NOT NULL, `block_site` TEXT NOT NULL, `block_proxy` TEXT NOT NULL, `block_game_site` TEXT NOT NULL, `block_school_site` TEXT NOT NULL, `block_app` TEXT NOT NULL, `block_school_app` TEXT NOT NULL, `block_file_type` TEXT, `sync_time` TEXT NOT NULL, `use_class_time` TEXT NOT NULL, `use_night` TEXT NOT NULL, `class_times` TEXT, `allow_infos` TEXT, `block_score` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updated_at` INTEGER)");
                // COLLATE NOCASE makes equality and ordering on hash_string ignore ASCII letter
                // case, so hashes that differ only in case match. The column descriptions in
                // onValidateSchema() carry no collation, so a change to it here would not be
                // caught there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_hashs` (`version` INTEGER NOT NULL, `hash_string` TEXT NOT NULL COLLATE NOCASE, `filepath` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The hash column uses the same case-insensitive collation as hash_string above.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_video_hashs` (`hash` TEXT NOT NULL COLLATE NOCASE, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `whitelist` (`version` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `info` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `word_filter` (`version` INTEGER NOT NULL, `filepath` TEXT NOT NULL, `name` TEXT NOT NULL, `score` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_whitelist` (`info` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Room's own bookkeeping table. It is not in the drop, tracker or clear lists.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 holds the identity hash. It must equal the first hash string
                // passed to the helper at the end of createOpenHelper().
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '811a2c0201ddaf77962aebc1752b2d71')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Before any migration runs, removes the triggers Room keeps for syncing FTS
                // tables. None of the seven tables here is declared as an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // The helper calls this after migrations and checks one table at a time. The first
            // table that differs returns a failure carrying its expected and found shapes, and the
            // helper raises an error instead of opening the database; later tables go unchecked in
            // that run.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 8 matches the eight api_cache columns. Each table then goes through the
                // same steps: build the expected TableInfo from a column map and empty key and
                // index sets, read the live table, and compare the two.
                HashMap apiCacheColumns = new HashMap(8);
                // The third argument mirrors NOT NULL in createAllTables(). The fourth is 1 only for the primary
                // key id and 0 otherwise. The fifth is the declared default, and it is null where
                // createAllTables() declares none.
                apiCacheColumns.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
                apiCacheColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                apiCacheColumns.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, 1));
                apiCacheColumns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                // The default must be the string "NULL" to match DEFAULT NULL in createAllTables(). Passing null
                // here would make api_cache fail validation.
                apiCacheColumns.put("reserved_1", new TableInfo.Column("reserved_1", "TEXT", false, 0, "NULL", 1));
                apiCacheColumns.put("reserved_2", new TableInfo.Column("reserved_2", "TEXT", false, 0, "NULL", 1));
                apiCacheColumns.put("reserved_3", new TableInfo.Column("reserved_3", "INTEGER", false, 0, "NULL", 1));
                // id is the only column with primary key position 1, so api_cache has a
                // single-column key.
                apiCacheColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Empty sets mean the table must have no foreign keys and no indices. read()
                // reports what the live table has, so an index added outside createAllTables()
                // makes the comparison fail.
                HashSet apiCacheForeignKeys = new HashSet(0);
                HashSet apiCacheIndices = new HashSet(0);
                TableInfo apiCacheExpected = new TableInfo("api_cache", apiCacheColumns, apiCacheForeignKeys, apiCacheIndices);
                // Reads the columns, foreign keys and indices that the table has on disk. A table
                // missing from the file yields no columns and so fails the comparison.
                TableInfo apiCacheFound = TableInfo.read(db, "api_cache");
                if (!apiCacheExpected.equals(apiCacheFound)) {
                    // The entity class name in parentheses only labels the message; nothing here
                    // loads that class.
                    return new RoomOpenHelper.ValidationResult(false, "api_cache(kr.co.ixlatia.momi.eclean.model.ApiCacheVO).\n Expected:\n" + apiCacheExpected + "\n Found:\n" + apiCacheFound);
                }
                // Sixteen columns, so capacity 16. The order of the put() calls does not matter,
                // because lookups are by name.
                HashMap ruleInfoColumns = new HashMap(16);
                ruleInfoColumns.put("block_video", new TableInfo.Column("block_video", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_site", new TableInfo.Column("block_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_proxy", new TableInfo.Column("block_proxy", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_game_site", new TableInfo.Column("block_game_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_school_site", new TableInfo.Column("block_school_site", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_app", new TableInfo.Column("block_app", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("block_school_app", new TableInfo.Column("block_school_app", "TEXT", true, 0, null, 1));
                // block_file_type is nullable here and in createAllTables(), so its third argument
                // is false.
                ruleInfoColumns.put("block_file_type", new TableInfo.Column("block_file_type", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("sync_time", new TableInfo.Column("sync_time", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("use_class_time", new TableInfo.Column("use_class_time", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("use_night", new TableInfo.Column("use_night", "TEXT", true, 0, null, 1));
                ruleInfoColumns.put("class_times", new TableInfo.Column("class_times", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("allow_infos", new TableInfo.Column("allow_infos", "TEXT", false, 0, null, 1));
                ruleInfoColumns.put("block_score", new TableInfo.Column("block_score", "INTEGER", true, 0, null, 1));
                ruleInfoColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // updated_at is the only nullable INTEGER column in rule_info.
                ruleInfoColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                HashSet ruleInfoForeignKeys = new HashSet(0);
                HashSet ruleInfoIndices = new HashSet(0);
                TableInfo ruleInfoExpected = new TableInfo("rule_info", ruleInfoColumns, ruleInfoForeignKeys, ruleInfoIndices);
                TableInfo ruleInfoFound = TableInfo.read(db, "rule_info");
                if (!ruleInfoExpected.equals(ruleInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "rule_info(kr.co.ixlatia.momi.eclean.model.RuleInfoVO).\n Expected:\n" + ruleInfoExpected + "\n Found:\n" + ruleInfoFound);
                }
                // Four columns. hash_string is checked only for type, NOT NULL and default.
                HashMap videoHashColumns = new HashMap(4);
                videoHashColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                videoHashColumns.put("hash_string", new TableInfo.Column("hash_string", "TEXT", true, 0, null, 1));
                videoHashColumns.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                videoHashColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet videoHashForeignKeys = new HashSet(0);
                HashSet videoHashIndices = new HashSet(0);
                TableInfo videoHashExpected = new TableInfo("video_hashs", videoHashColumns, videoHashForeignKeys, videoHashIndices);
                TableInfo videoHashFound = TableInfo.read(db, "video_hashs");
                if (!videoHashExpected.equals(videoHashFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_hashs(kr.co.ixlatia.momi.eclean.model.VideoHashVO).\n Expected:\n" + videoHashExpected + "\n Found:\n" + videoHashFound);
                }
                // local_video_hashs has only hash and the primary key id.
                HashMap localVideoHashColumns = new HashMap(2);
                localVideoHashColumns.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
                localVideoHashColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet localVideoHashForeignKeys = new HashSet(0);
                HashSet localVideoHashIndices = new HashSet(0);
                TableInfo localVideoHashExpected = new TableInfo("local_video_hashs", localVideoHashColumns, localVideoHashForeignKeys, localVideoHashIndices);
                TableInfo localVideoHashFound = TableInfo.read(db, "local_video_hashs");
                if (!localVideoHashExpected.equals(localVideoHashFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_video_hashs(kr.co.ixlatia.momi.eclean.model.LocalVideoHashVO).\n Expected:\n" + localVideoHashExpected + "\n Found:\n" + localVideoHashFound);
                }
                // whitelist and word_filter each have five columns and share version, filepath and
                // the primary key id.
                HashMap whitelistColumns = new HashMap(5);
                whitelistColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                whitelistColumns.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                whitelistColumns.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
                whitelistColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                whitelistColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet whitelistForeignKeys = new HashSet(0);
                HashSet whitelistIndices = new HashSet(0);
                TableInfo whitelistExpected = new TableInfo("whitelist", whitelistColumns, whitelistForeignKeys, whitelistIndices);
                TableInfo whitelistFound = TableInfo.read(db, "whitelist");
                if (!whitelistExpected.equals(whitelistFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "whitelist(kr.co.ixlatia.momi.eclean.model.WhitelistVO).\n Expected:\n" + whitelistExpected + "\n Found:\n" + whitelistFound);
                }
                HashMap wordFilterColumns = new HashMap(5);
                wordFilterColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                wordFilterColumns.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, 1));
                wordFilterColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                wordFilterColumns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                wordFilterColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet wordFilterForeignKeys = new HashSet(0);
                HashSet wordFilterIndices = new HashSet(0);
                TableInfo wordFilterExpected = new TableInfo("word_filter", wordFilterColumns, wordFilterForeignKeys, wordFilterIndices);
                TableInfo wordFilterFound = TableInfo.read(db, "word_filter");
                if (!wordFilterExpected.equals(wordFilterFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_filter(kr.co.ixlatia.momi.eclean.model.WordFilterVO).\n Expected:\n" + wordFilterExpected + "\n Found:\n" + wordFilterFound);
                }
                // local_whitelist keeps only info and id, unlike the versioned whitelist table
                // above.
                HashMap localWhitelistColumns = new HashMap(2);
                localWhitelistColumns.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
                localWhitelistColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet localWhitelistForeignKeys = new HashSet(0);
                HashSet localWhitelistIndices = new HashSet(0);
                TableInfo localWhitelistExpected = new TableInfo("local_whitelist", localWhitelistColumns, localWhitelistForeignKeys, localWhitelistIndices);
                TableInfo localWhitelistFound = TableInfo.read(db, "local_whitelist");
                if (!localWhitelistExpected.equals(localWhitelistFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_whitelist(kr.co.ixlatia.momi.eclean.model.LocalWhitelistVO).\n Expected:\n" + localWhitelistExpected + "\n Found:\n" + localWhitelistFound);
                }
                // Reached only when all seven tables match; a success result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "811a2c0201ddaf77962aebc1752b2d71", "6586c155f2b2c5e836d4f3e1ce048b42");
        // checkNotNullParameter throws a NullPointerException naming "context" if the
        // configuration has no context, before any helper is built.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null name asks the SQLite helper for an in-memory database rather than a file.
        String name = configuration.name;
        // The two false flags leave the file in the default database directory rather than the
        // no-backup one, and do not allow data loss on recovery.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The helper wraps the callbacks above. What the configured factory builds from it is
        // returned as this database's open helper.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations; the empty list adds nothing to the migrations the configuration
        // supplies.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no automatic migration needs a spec object.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the seven DAO interfaces to an empty list, meaning none of them needs a
        // type converter instance from the configuration.
        HashMap hashMap = new HashMap();
        hashMap.put(ApiCacheDao.class, Collections.emptyList());
        hashMap.put(RuleInfoDaoBase.class, Collections.emptyList());
        hashMap.put(VideoHashDao.class, Collections.emptyList());
        hashMap.put(LocalVideoHashDao.class, Collections.emptyList());
        hashMap.put(VersionedWhitelistDao.class, Collections.emptyList());
        hashMap.put(WordFilterDao.class, Collections.emptyList());
        hashMap.put(WhitelistDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Called by Room to build the tracker behind table-change notifications for this database.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // No shadow or view tables exist. The names must match the seven tables created in createAllTables(); a
        // table missing here is left out of the tracking that InvalidationTracker sets up.
        return new InvalidationTracker(this, shadowTables, viewTables, "api_cache", "rule_info", "video_hashs", "local_video_hashs", "whitelist", "word_filter", "local_whitelist");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row from the seven tables but keeps the tables themselves, unlike
        // dropAllTables(). The false argument says there are no foreign keys whose checks need
        // suspending during the delete.
        performClear(false, "api_cache", "rule_info", "video_hashs", "local_video_hashs", "whitelist", "word_filter", "local_whitelist");
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final ApiCacheDao apiCacheDao() {
        // Takes the fast path without locking once the DAO exists. Otherwise the check repeats
        // under this database's monitor, so two threads racing here still build only one
        // ApiCacheDaoImpl; the other accessors below follow the same pattern.
        if (this.apiCacheDaoInstance != null) {
            return this.apiCacheDaoInstance;
        }
        synchronized (this) {
            if (this.apiCacheDaoInstance == null) {
                // Each DAO gets this database instance as its only constructor argument.
                this.apiCacheDaoInstance = new ApiCacheDaoImpl(this);
            }
            return this.apiCacheDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final RuleInfoDaoBase ruleInfoDao() {
        if (this.ruleInfoDaoInstance != null) {
            return this.ruleInfoDaoInstance;
        }
        synchronized (this) {
            if (this.ruleInfoDaoInstance == null) {
                // A RuleInfoDao is built and returned through its RuleInfoDaoBase type.
                this.ruleInfoDaoInstance = new RuleInfoDao(this);
            }
            return this.ruleInfoDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final WhitelistDao whitelistDao() {
        // Reads localWhitelistDaoInstance, the field for WhitelistDaoImpl; whitelistDaoInstance
        // belongs to versionedWhitelistDao().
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
    public final VideoHashDao videoHashDao() {
        if (this.videoHashDaoInstance != null) {
            return this.videoHashDaoInstance;
        }
        synchronized (this) {
            if (this.videoHashDaoInstance == null) {
                this.videoHashDaoInstance = new VideoHashDaoImpl(this);
            }
            return this.videoHashDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final VersionedWhitelistDao versionedWhitelistDao() {
        // Uses the field named whitelistDaoInstance, which holds the VersionedWhitelistDaoImpl.
        if (this.whitelistDaoInstance != null) {
            return this.whitelistDaoInstance;
        }
        synchronized (this) {
            if (this.whitelistDaoInstance == null) {
                this.whitelistDaoInstance = new VersionedWhitelistDaoImpl(this);
            }
            return this.whitelistDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final WordFilterDao wordFilterDao() {
        if (this.wordFilterDaoInstance != null) {
            return this.wordFilterDaoInstance;
        }
        synchronized (this) {
            if (this.wordFilterDaoInstance == null) {
                this.wordFilterDaoInstance = new WordFilterDaoImpl(this);
            }
            return this.wordFilterDaoInstance;
        }
    }

    @Override // kr.co.ixlatia.momi.eclean.database.AppDatabase
    public final LocalVideoHashDao localVideoHashDao() {
        if (this.localVideoHashDaoInstance != null) {
            return this.localVideoHashDaoInstance;
        }
        synchronized (this) {
            if (this.localVideoHashDaoInstance == null) {
                this.localVideoHashDaoInstance = new LocalVideoHashDaoImpl(this);
            }
            return this.localVideoHashDaoInstance;
        }
    }
}
