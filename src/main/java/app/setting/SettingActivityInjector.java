package app.setting;

/**
 * Hilt injector of the setting activity, which this build does not have; nothing calls it.
 */
public interface SettingActivityInjector {
}
