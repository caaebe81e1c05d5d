/*
 * Takes FilterWord from the application's DI component with the server on loopback and syncs
 * keywords twice, waiting each time until synced is set. After refresh, the stored rows and the
 * in-memory entries must both number 3, so the second sync replaced the first rather than adding
 * to it.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import app.injection.AppComponent;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EcleanServer;
import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class FilterWordTest {
    @Test
    public void aSecondSyncReplacesTheStoredKeywordsAndRefreshPutsThemInUse() throws Exception {
        EcleanServer server = new EcleanServer();
        EcleanApplication app = (EcleanApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:" + server.start(0) + "/").commit();
        FilterWord filter = ((AppComponent) app.generatedComponent()).filterWordProvider.get();
        try {
            for (int i = 0; i < 2; i++) {
                // Cleared before each round so that the wait below sees this round's completion,
                // not the previous one.
                filter.synced = null;
                filter.sync(1L, 1);
                // Waits at most 100 × 50 ms, about 5 s, per round.
                for (int wait = 0; filter.synced == null && wait < 100; wait++) {
                    Thread.sleep(50);
                }
            }
        } finally {
            // The server is stopped even if a sync throws.
            server.stop();
        }
        filter.refresh();
        // Runs the query on an io thread and blocks the test until it returns.
        List<?> stored = (List<?>) filter.daoHolder.wordFilterDao.findAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(3, stored.size());
        assertEquals(3, filter.entries.size());
    }
}
