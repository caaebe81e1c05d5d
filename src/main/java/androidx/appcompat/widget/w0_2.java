package androidx.appcompat.widget;

/**
 * R8 outline left in the models' toString methods: appends the last int and the closing char.
 */
public final class w0_2 {
    public static String a(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
