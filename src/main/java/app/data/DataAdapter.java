package app.data;

/**
 * An application-wide singleton that the view models receive; it carries no state of its own.
 */
public final class DataAdapter {
}
