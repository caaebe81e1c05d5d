/*
 * Checks the application's dependency graph. The worker factory must hold the very instances the
 * app component's providers give, and the database must open. WorkManager must report that same
 * factory after its singleton is reset. The activity-retained and service subcomponents must share
 * the app component's singletons.
 */
package kr.co.ixlatia.momi.eclean.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.work.impl.WorkManagerImpl;

import app.injection.ActivityRetainedCImpl;
import app.injection.AppComponent;
import app.injection.AppWorkerFactory;
import app.injection.ServiceCImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import kr.co.ixlatia.momi.eclean.service.EcleanService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EcleanApplicationTest {
    @Test
    public void startBuildsTheGraphAndHandsWorkManagerTheAppsWorkerFactory() throws Exception {
        EcleanApplication app = (EcleanApplication) RuntimeEnvironment.getApplication();
        // Cleared so WorkManager takes this application's configuration instead of one left by an
        // earlier test.
        PushTest.resetWorkManager();
        AppComponent component = (AppComponent) app.generatedComponent();
        AppWorkerFactory factory = app.workerFactory;
        // assertSame checks identity, so each of these providers must hand out one shared
        // instance; a second copy would fail here.
        assertSame(app, factory.apiRepository.app);
        assertSame(component.apiRepositoryProvider.get(), factory.apiRepository);
        assertSame(component.filterWordProvider.get(), factory.filterWord);
        assertSame(component.videoHashManagerProvider.get(), factory.fileManager);
        // Getting a writable database forces the file to open and its schema to be created now.
        assertNotNull(component.databaseProvider.get().getOpenHelper().getWritableDatabase());
        assertNotNull(app.serialNumber);

        // The factory WorkManager reports must be the one the app holds, not a default.
        assertSame(factory, WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory());

        // Builds an activity-retained component through Hilt's entry point; its settings
        // repository must be the app-level one.
        ActivityRetainedCImpl retained = (ActivityRetainedCImpl) EntryPoints.get(app,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class).retainedComponentBuilder().build();
        assertSame(component.settingsRepositoryProvider.get(), retained.component.settingsRepositoryProvider.get());
        // A service component for a fresh EcleanService must share the app component's adapter.
        ServiceCImpl service = (ServiceCImpl) EntryPoints.get(app, ServiceComponentManager.ServiceComponentBuilderEntryPoint.class)
                .serviceComponentBuilder().service(new EcleanService()).build();
        assertSame(component.adapterProvider.get(), service.component.adapterProvider.get());
    }
}
