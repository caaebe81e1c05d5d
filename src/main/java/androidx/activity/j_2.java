package androidx.activity;

/**
 * R8 outline left in the models' hashCode methods: {@code (hash + value.hashCode()) * factor}.
 */
public final class j_2 {
    public static int c(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
