/*
 * Opens a Room database per test as the app builds it and checks three DAO areas. One is a stored
 * rule read back through LiveData with its list fields intact. One is a cached verdict looked up
 * by its info. One is the versioned whitelist, hash and keyword tables, counted by version and
 * pruned of older versions of a path.
 */
package kr.co.ixlatia.momi.eclean.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import kr.co.ixlatia.momi.eclean.model.ClassTimes;
import kr.co.ixlatia.momi.eclean.model.FileType;
import kr.co.ixlatia.momi.eclean.model.Os;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.model.VideoHashVO;
import kr.co.ixlatia.momi.eclean.model.WhitelistVO;
import kr.co.ixlatia.momi.eclean.model.WordFilterVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own startup out of these DAO checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        // Built as AppComponent builds it; the Rx DAO calls are awaited on the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "mom_i_eclean.db")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void storedRuleIsObservedWithItsLists() throws Exception {
        // The list fields are built from JSON so their classes need no constructors here; the
        // read-back below checks that they survive storage.
        Gson gson = new Gson();
        List<FileType> types = Arrays.asList(gson.fromJson("[{\"type\":\"mp4\"}]", FileType[].class));
        List<ClassTimes> times = Arrays.asList(gson.fromJson("[{\"day\":1,\"start\":\"0900\",\"end\":\"0950\"}]", ClassTimes[].class));
        List<Os> apps = Arrays.asList(gson.fromJson("[{\"type\":\"1\",\"name\":\"calc\"}]", Os[].class));
        // Both rules share the trailing 0; their block scores are 50 and 70.
        RuleInfoVO old = new RuleInfoVO("Y", "Y", "N", "N", "N", "N", "N", null, "60", "N", "N", null, null, 50, 0);
        RuleInfoVO rule = new RuleInfoVO("Y", "N", "Y", "N", "Y", "N", "Y", types, "30", "Y", "N", times, apps, 70, 0);
        // Inserted in two separate calls, old first, so the second must replace the first for the
        // score below to be 70.
        insertRules(Collections.singletonList(old));
        insertRules(Collections.singletonList(rule));

        // Room LiveData only runs its query while observed, hence the no-op observer.
        LiveData<RuleInfoVO> live = db.ruleInfoDao().observeRules();
        live.observeForever(value -> { });
        // Polls up to 500 × 10 ms, idling the main looper so the posted value is delivered; on
        // timeout read stays null and the next assertion throws.
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RuleInfoVO read = live.getValue();
        // The rule replaced the older one rather than standing behind it.
        assertEquals(70, read.getBlockScore());
        assertEquals("mp4", read.getBlockFileType().get(0).getType());
        assertEquals("0950", read.getClassTimes().get(0).getEnd());
        assertEquals("calc", read.getAllowInfos().get(0).getName());
        // Contrast with PushTest, where a pushed rule is stored with updated_at set.
        assertNull(read.getUpdatedAt());
    }

    @Test
    public void cachedVerdictIsFoundByItsInfo() {
        // The update time is stored as given and must come back unchanged.
        db.apiCacheDao().insert(new ApiCacheVO("bad.example", 0, 1, 1000L)).blockingAwait();
        ApiCacheVO found = db.apiCacheDao().findByInfo("bad.example").blockingGet();
        assertEquals(1, found.getBlock());
        assertEquals(1000L, found.getUpdateTime());
    }

    @Test
    public void filterTablesCountByVersionAndDropOlderVersionsOfAPath() {
        // Two versions of the same path: version 1 with a.example and version 2 with b.example.
        db.versionedWhitelistDao().insertAll(Arrays.asList(new WhitelistVO(1, "w.txt", "a.example"), new WhitelistVO(2, "w.txt", "b.example"))).blockingAwait();
        db.videoHashDao().insertHashes(Arrays.asList(new VideoHashVO(1, "AB12", "v.txt"), new VideoHashVO(2, "cd34", "v.txt"))).blockingAwait();
        db.wordFilterDao().insertAll(Arrays.asList(new WordFilterVO(1, "k.txt", "bad", 5, 0), new WordFilterVO(2, "k.txt", "worse", 9, 0))).blockingAwait();

        assertEquals(1, db.versionedWhitelistDao().countByVersion(2).blockingGet());
        // Old means rows of the path with a version below the one given, here only the version 1
        // row.
        assertEquals(1, db.versionedWhitelistDao().countOldByPath(2, "w.txt").blockingGet());
        db.versionedWhitelistDao().deleteOldByPath(2, "w.txt").blockingAwait();
        assertEquals(0, db.versionedWhitelistDao().countOldByPath(2, "w.txt").blockingGet());
        // Pruning leaves the version 2 row in place.
        assertEquals(1, db.versionedWhitelistDao().countByInfo("b.example").blockingGet());

        // Removes the version 1 hash "AB12", so looking it up as "ab12" now finds nothing.
        db.videoHashDao().deleteOldByPath(2, "v.txt").blockingAwait();
        assertEquals(0, db.videoHashDao().countHashesByHash("ab12").blockingGet());
        // Hashes compare without case.
        assertEquals(1, db.videoHashDao().countHashesByHash("CD34").blockingGet());

        // Same rule for keywords: only "bad" (version 1) is older than 2, and "worse" remains.
        assertEquals(1, db.wordFilterDao().countOldByPath(2, "k.txt").blockingGet());
        db.wordFilterDao().deleteOldByPath(2, "k.txt").blockingAwait();
        List<WordFilterVO> words = (List<WordFilterVO>) db.wordFilterDao().findAll().blockingGet();
        assertEquals(1, words.size());
        assertEquals("worse", words.get(0).getName());
    }

    /**
     * runBlocking waits for the suspend insert to finish, so successive calls land in order.
     */
    private void insertRules(List<RuleInfoVO> rules) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> db.ruleInfoDao().insert(rules, continuation));
    }
}
