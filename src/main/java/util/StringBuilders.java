package util;

/**
 * R8 outlines shared by the models' toString methods and the block checks: {@code new
 * StringBuilder(prefix)}, and appending the last int and the closing char.
 */
public final class StringBuilders {
    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String endWith(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
