package app.intro;

/**
 * Hilt injector of the intro activity, which the app does not include; nothing calls it.
 */
public interface IntroActivityInjector {
}
