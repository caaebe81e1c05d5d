package app.injection;

/**
 * AppComponent extends this, so it must implement inject from AppInjector.
 */
public abstract class BaseAppComponent implements p7.a_2.a_3,
         dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2,
        u7.a_2, AppInjector {
}
