/*
 * Runs the app's API client against a local EcleanServer. Each test starts the server on a free
 * port and writes its loopback address as the "server_url" preference. Only then does it build an
 * ApiRepository from the Robolectric application, so the repository is created after the URL
 * exists.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;
import kr.co.ixlatia.momi.eclean.dto.AppInstallDto;
import kr.co.ixlatia.momi.eclean.dto.PingDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EcleanServer;
import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    private final EcleanServer server = new EcleanServer();
    private ApiRepository repository;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the port returned is the one written into the
        // URL below.
        int port = server.start(0);
        EcleanApplication app = (EcleanApplication) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the repository built on the next line already sees
        // this URL.
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:" + port + "/").commit();
        repository = new ApiRepository(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registeredDeviceIsConfirmedByPing() {
        AppInstallDto install = repository.getApi().registerApp(repository.app.serialNumber, "1.0").blockingGet();
        // The ping uses the device id that registration just returned, so this call only works
        // after the one above.
        PingDto ping = repository.getApi().ping(install.getData().getDeviceId(), "1.0").blockingGet();
        assertEquals(1, ping.getResultCode());
        assertEquals(1, ping.getData().getFlag());
    }

    @Test
    public void urlVerdictFollowsBlockList() {
        // The first URL is expected to match the server's block list and the second not, so one
        // verdict must come back true and the other false.
        assertTrue(repository.getApi().checkBlockUrl(1L, 1001, "https://m.games.example/play").blockingGet().getData().isBlocked());
        assertFalse(repository.getApi().checkBlockUrl(1L, 1001, "https://school.example/").blockingGet().getData().isBlocked());
    }
}
