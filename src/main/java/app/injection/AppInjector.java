package app.injection;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

/**
 * Implemented by AppComponent, whose inject sets the application's workerFactory.
 */
public abstract interface AppInjector {
    public abstract void inject( EcleanApplication app);
}
