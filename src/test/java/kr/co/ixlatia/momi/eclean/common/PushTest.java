/*
 * Covers the application's topic subscription and the messaging service. Each test starts the
 * server, resets WorkManager, takes the app component and writes the server URL through
 * AppPreferences. One test checks that a school's topics are subscribed only once. The other
 * registers a device, pushes a token and a rule message, and checks the database afterwards.
 */
package kr.co.ixlatia.momi.eclean.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.cleaner.cache.DaoHolder;
import app.injection.AppComponent;
import app.util.AppPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kr.co.ixlatia.momi.eclean.model.ApiCacheVO;
import kr.co.ixlatia.momi.eclean.model.AppInstall;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EcleanServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final EcleanServer server = new EcleanServer();
    private EcleanApplication app;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        int port = server.start(0);
        app = (EcleanApplication) RuntimeEnvironment.getApplication();
        // Reset before the component is taken, so work scheduled during this test uses this
        // application's configuration.
        PushTest.resetWorkManager();
        component = (AppComponent) app.generatedComponent();
        AppPreferences.getPreferences(app).edit().putString("server_url", "http://127.0.0.1:" + port + "/").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void subscribesTheSchoolTopicsOnce() {
        // School 12 should give the topics notice_12 and rule_12.
        AppPreferences.getPreferences(app).edit().putInt("school_id", 12).commit();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Cleared so that only this call's subscriptions are counted.
        messaging.topics.clear();
        app.subscribeTopics(false);
        // Runs the subscription work posted to the main thread before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[notice_12, rule_12]", messaging.topics.toString());
        // The rule topic is remembered under "subscribe_rule", and the second call below must then
        // subscribe nothing.
        assertEquals("rule_12", AppPreferences.getPrefString(app, "subscribe_rule"));

        // Remembered: not subscribed again.
        messaging.topics.clear();
        app.subscribeTopics(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messaging.topics.isEmpty());
    }

    @Test
    public void registersTheTokenAndStoresAPushedRule() throws Exception {
        // Registers through the real API, then stores the returned device and school ids so the
        // push service can find them.
        AppInstall device = component.apiRepositoryProvider.get().getApi().registerApp(app.serialNumber, "1.0").blockingGet().getData();
        AppPreferences.getPreferences(app).edit().putLong("device_id", device.getDeviceId()).putInt("school_id", device.getSchoolId()).commit();
        EcleanMessagingService push = Robolectric.setupService(EcleanMessagingService.class);

        push.onNewToken("t");
        // Passes once the server has recorded, for this device, the token the messaging instance
        // holds.
        await(() -> FirebaseMessaging.getInstance().token.equals(server.fcmTokens.get(device.getDeviceId())));

        // An older rule and a cached verdict are stored; a rule push replaces the one and drops the other.
        DaoHolder daos = component.provideDaoHolder();
        // The old rule has a block score of 50; the pushed rule must leave a single row scored
        // 100.
        RuleInfoVO old = new RuleInfoVO("N", "N", "N", "N", "N", "N", "N", null, "0000", "N", "N", null, null, 50, 7);
        // The DAO insert is a suspend function, so it runs inside runBlocking with the
        // continuation passed by hand.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> daos.ruleInfoDao.insert(Collections.singletonList(old), cont));
        daos.apiCacheDao.insert(new ApiCacheVO("http://a.example/", 0, 1, 0L)).subscribeOn(Schedulers.io()).blockingAwait();
        // A message from topic rule_<schoolId> with no data is enough to trigger the rule update.
        push.onMessageReceived(new RemoteMessage("/topics/rule_" + device.getSchoolId(), Collections.emptyMap()));
        // Waits for the cache to empty, then requires exactly one rule row, scored 100 and with
        // updated_at set.
        await(() -> count("api_cache") == 0);
        assertEquals(1, count("rule_info"));
        assertEquals(1, count("rule_info WHERE block_score = 100 AND updated_at IS NOT NULL"));
    }

    /** WorkManager's singleton outlives each test's application: drop it so this one's configuration is used. */
    static void resetWorkManager() throws ReflectiveOperationException {
        // Both the cached default instance and any delegate are cleared; if either remained,
        // getInstance could keep returning it.
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private int count(String from) {
        // The argument is appended after FROM, so it may carry a WHERE clause, as the rule check
        // above does; the cursor is closed on return.
        try (Cursor c = component.databaseProvider.get().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + from)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Up to 200 rounds of a main-looper idle and a 50 ms sleep, about 10 s, then the condition
     * must hold or the test fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
