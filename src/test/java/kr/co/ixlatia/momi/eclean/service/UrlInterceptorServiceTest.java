/*
 * Tests the accessibility service that blocks sites, apps and videos, using Robolectric and a
 * local EcleanServer that reads the data files in stubs/server directly. setUp stores the server
 * URL, device 1 and school 1001 and creates the service, which tearDown destroys. visit feeds the
 * service a window-change event for a package, optionally with a URL bar node. awaitBlockScreen
 * waits for the started activity and opens it as ProhibitActivity to read what it names, and await
 * polls a supplier until it gives a non-null value.
 */
package kr.co.ixlatia.momi.eclean.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;


import app.injection.AppComponent;
import app.label.BlockRecords;
import app.util.AppPreferences;

import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kr.co.ixlatia.momi.eclean.model.VideoHashVO;
import kr.co.ixlatia.momi.eclean.presentation.prohibit.ProhibitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;

import server.EcleanServer;

@RunWith(RobolectricTestRunner.class)
public class UrlInterceptorServiceTest {
    private EcleanServer server;
    private EcleanApplication app;
    private ServiceController<UrlInterceptorService> controller;
    private UrlInterceptorService service;

    @Before
    public void setUp() throws Exception {
        // The no-argument constructor serves the files under stubs/server in place, so these tests
        // must not change them.
        server = new EcleanServer();
        int port = server.start(0);
        app = (EcleanApplication) RuntimeEnvironment.getApplication();
        AppPreferences.getPreferences(app).edit().putString("server_url", "http://127.0.0.1:" + port + "/")
                .putLong("device_id", 1L).putInt("school_id", 1001).commit();
        controller = Robolectric.buildService(UrlInterceptorService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void blocksListedSitesFromTheServerThenFromTheCache() throws Exception {
        visit("com.android.chrome", "https://school.example/notice");
        // blockedUrls maps a URL to its verdict. A stored false is non-null, so await only waits
        // for an entry to exist, and the next line checks that the verdict allows the site.
        await(() -> service.blockedUrls.get("https://school.example/notice"));
        assertFalse(service.blockedUrls.get("https://school.example/notice"));
        assertNull(shadowOf(app).getNextStartedActivity());

        visit("com.android.chrome", "https://m.games.example/play");
        assertEquals("https://m.games.example/play", awaitBlockScreen());
        // The count under BlockRecords' key is expected to go up by one for each block: 1 here, 2
        // after the cached block below.
        assertEquals(1, AppPreferences.getPreferences(app).getInt(BlockRecords.getBlockCountKey(), 0));

        // The block screen comes up; back in the browser the server is gone, the stored verdict holds.
        visit(app.getPackageName(), null);
        server.stop();
        visit("com.android.chrome", "https://m.games.example/play");
        assertEquals("https://m.games.example/play", awaitBlockScreen());
        assertEquals(2, AppPreferences.getPreferences(app).getInt(BlockRecords.getBlockCountKey(), 0));
    }

    @Test
    public void blocksListedAppsAndListedVideos() throws Exception {
        // Packages are matched by exact name against block_packages.txt, and the block screen is
        // expected to show the package name.
        visit("com.example.game", null);
        assertEquals("com.example.game", awaitBlockScreen());

        String url = "https://video.example/watch?v=7";
        // MD5 of the URL's UTF-8 bytes as 32 lowercase hex digits. BigInteger with signum 1 keeps
        // the value positive, and %032x restores any leading zeros.
        String hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))));
        AppComponent component = (AppComponent) app.generatedComponent();
        // insertHashes returns an RxJava Completable. Subscribing on the io scheduler keeps the
        // write off the main thread, which Room refuses by default, and blockingAwait waits for it
        // to finish.
        component.provideDaoHolder().videoHashDao.insertHashes(Collections.singletonList(new VideoHashVO(1, hash, "files/video_hash.txt")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        visit("com.android.chrome", url);
        assertEquals(url, awaitBlockScreen());

        // A stored rule reaches the service.
        RuleInfoVO rule = component.apiRepositoryProvider.get().getApi().fetchRuleInfo(app.serialNumber, "1.0").blockingGet().getData();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.provideDaoHolder().ruleInfoDao.insert(Collections.singletonList(rule), cont));
        // await returns the service's ruleInfo once it is non-null, meaning the inserted rule has
        // reached the service.
        assertEquals(rule.getBlockScore(), await(() -> service.ruleInfo).getBlockScore());
    }

    // The window of pkg comes to the front; its URL bar (if any) shows url.
    private void visit(String pkg, String url) {
        // Builds a TYPE_WINDOW_STATE_CHANGED event for pkg. With a url, the source node is an
        // EditText with view id "<pkg>:id/url_bar" holding that text. The node is attached through
        // the Robolectric shadow because the public setSource takes a View.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        if (url != null) {
            AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
            bar.setClassName("android.widget.EditText");
            bar.setViewIdResourceName(pkg + ":id/url_bar");
            bar.setText(url);
            ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(bar);
        }
        service.onAccessibilityEvent(event);
    }

    private String awaitBlockScreen() throws InterruptedException {
        // Each call takes one started activity, which must be ProhibitActivity; it is then built
        // so its blockedText can be read.
        Intent intent = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ProhibitActivity.class.getName(), intent.getComponent().getClassName());
        ProhibitActivity screen = Robolectric.buildActivity(ProhibitActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.blockedText)).getText().toString();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        // Up to 100 tries of about 50 ms, roughly 5 seconds. The main looper is idled before each
        // read, and the first non-null value ends the loop and is returned.
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            Thread.sleep(50);
        }
        assertTrue(result != null);
        return result;
    }
}
