package app.injection;

import app.intro.IntroActivityInjector;
import app.main.ActivityInjector;
import base.LicenseActivityInjector;
import app.permission.PermissionActivityInjector;
import app.setting.SettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty. It only joins the activity-level interfaces, including the intro, setting, main and
 * permission activity injectors.
 */
public abstract class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent, IntroActivityInjector, SettingActivityInjector, PermissionActivityInjector,
        LicenseActivityInjector, ActivityInjector {
}
