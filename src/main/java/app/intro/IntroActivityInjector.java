package app.intro;

/**
 * Hilt injector of the intro activity, which this build does not have; nothing calls it.
 */
public interface IntroActivityInjector {
}
