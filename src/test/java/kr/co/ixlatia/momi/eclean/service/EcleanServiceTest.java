/*
 * Tests the background EcleanService's life cycle with Robolectric against a local EcleanServer
 * that serves a per-test copy of the data files, so the test can change files.txt mid-run. Rx
 * computation timers are routed to a TestScheduler, so the service's ping ticks only when the test
 * triggers or advances that clock. The test lets the device register, drives file and keyword
 * syncs by storing rules through the app's DAO with storeRule, and checks table sizes with count.
 * It ends by taking the licence over with a second registration, which makes the service stop
 * itself.
 */
package kr.co.ixlatia.momi.eclean.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.injection.AppComponent;
import app.util.AppPreferences;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.database.AppDatabase;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.EcleanServer;

@RunWith(RobolectricTestRunner.class)
public class EcleanServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private EcleanServer server;
    private Path data;
    private EcleanApplication app;
    private AppComponent component;
    /**
     * The computation scheduler handler returns this clock, so timed Rx work runs only through
     * triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // The server works on a copy of its data files, so the test can serve a newer file.
        data = tmp.newFolder("server").toPath();
        Path source = new File("stubs/server").toPath();
        try (var files = Files.walk(source)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!Files.isDirectory(f)) {
                    Files.createDirectories(data.resolve(source.relativize(f)).getParent());
                    Files.copy(f, data.resolve(source.relativize(f)));
                }
            }
        }
        server = new EcleanServer(data.toFile());
        int port = server.start(0);
        app = (EcleanApplication) RuntimeEnvironment.getApplication();
        component = (AppComponent) app.generatedComponent();
        // The ping timer runs on the computation scheduler, here a test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // user_key is committed before the test calls app.onCreate, which is when the app starts
        // the service.
        AppPreferences.getPreferences(app).edit().putString("server_url", "http://127.0.0.1:" + port + "/")
                .putString("user_key", "LIC-1001-0001").commit();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void registersSyncsFilesAndStopsWhenTheLicenceIsUsedElsewhere() throws Exception {
        // The app starts with a licence stored and starts the service.
        app.onCreate();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(EcleanService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1.
        EcleanService service = Robolectric.buildService(EcleanService.class, intent).create().startCommand(0, 1).get();

        // First tick, at once: no device id yet, so the device registers.
        await(() -> {
            // triggerActions runs only work due at the clock's current time, still zero, so it
            // fires the first tick without reaching the next one.
            clock.triggerActions();
            return app.getCachedId() != null;
        });

        // A rule arrives: the file list and keywords are synced.
        storeRule();
        await(() -> count("whitelist WHERE version = 2") == 3 && count("video_hashs") == 2
                && count("word_filter WHERE filepath = 'files/keyword.txt'") == 3 && count("word_filter") == 6);

        // A newer whitelist is imported on the next sync; the one after deletes the older rows.
        Path list = data.resolve("files.txt");
        // files.txt rows are type, version and name separated by tabs, reread on each
        // /api/file/check. This edit raises the type 1 whitelist.txt entry from version 2 to 3.
        Files.writeString(list, Files.readString(list).replace("1\t2\twhitelist.txt", "1\t3\twhitelist.txt"));
        storeRule();
        await(() -> count("whitelist WHERE version = 3") == 3);
        storeRule();
        await(() -> count("whitelist") == 3);

        // The licence is registered on another device: the ping a minute later (the default
        // interval) answers 9.
        component.apiRepositoryProvider.get().getApi().registerApp(app.serialNumber, "1.0").blockingGet();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        await(() -> shadowOf(service).isStoppedBySelf());
        String notice = app.getString(R.string.use_license_another_device);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(notice, shadowOf(shadowOf(notifications).getNotification(3)).getContentText());
        assertEquals(notice, ShadowToast.getTextOfLatestToast());
        // Once stopped, the service must have released its wake lock.
        assertFalse(service.wakeLock().isHeld());
    }

    // Stores the server's rule as the app does (rule_info), which the service observes.
    private void storeRule() throws Exception {
        // The rule is fetched with the serial the device registered with, so the server answers
        // with that device's school rule.
        RuleInfoVO rule = component.apiRepositoryProvider.get().getApi().fetchRuleInfo(app.serialNumber, "1.0").blockingGet().getData();
        // insert is a Kotlin suspend function, so from Java it takes a Continuation as its last
        // argument. runBlocking supplies one and blocks until the row is written, and the service
        // reacts to that row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component.provideDaoHolder().ruleInfoDao.insert(Collections.singletonList(rule), cont));
    }

    private int count(String from) {
        AppDatabase db = component.databaseProvider.get();
        // from is pasted after FROM, so callers may append a WHERE clause. COUNT(*) gives a single
        // row, and the try closes the cursor.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + from)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries of idling the main looper and sleeping 50 ms, about 10 seconds in all.
        // The clock is not advanced here, so a condition that needs ticks must trigger them
        // itself, as the first wait does.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
