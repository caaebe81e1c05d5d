package app.setting;

/**
 * Hilt injector of the setting activity, which the app does not include; nothing calls it.
 */
public interface SettingActivityInjector {
}
