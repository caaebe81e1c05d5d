package util;

/**
 * R8 outline of {@code new StringBuilder(prefix)}, shared by the models' toString methods.
 */
public final class StringBuilders {
    public static StringBuilder d(String prefix) {
        return new StringBuilder(prefix);
    }
}
