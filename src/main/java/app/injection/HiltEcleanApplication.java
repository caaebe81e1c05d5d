package app.injection;

import app.intro.IntroActivityInjector;
import app.main.ActivityInjector;
import app.permission.PermissionActivityInjector;
import app.setting.SettingActivityInjector;

/**
 * Empty. It only joins the application-level interfaces, including the intro, setting, main and
 * permission activity injectors.
 */
public abstract class HiltEcleanApplication implements r7.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2,
        u7.a_2, IntroActivityInjector, SettingActivityInjector, ActivityInjector, PermissionActivityInjector {
}
