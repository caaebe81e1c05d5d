package app.util;

/**
 * R8 outline of {@code new StringBuilder(prefix)}, shared by the application and the block checks.
 */
public final class StringBuilders {
    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }
}
