package app.injection;

import app.intro.IntroActivityInjector;
import base.LicenseActivityInjector;
import app.permission.PermissionActivityInjector;
import app.setting.SettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It only joins the application-level interfaces, including the intro, setting, main and
 * permission activity injectors.
 */
// app.main.ActivityInjector joins the list once app/main compiles.
public abstract class HiltEcleanApplication implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent, IntroActivityInjector, SettingActivityInjector, PermissionActivityInjector,
        LicenseActivityInjector {
}
