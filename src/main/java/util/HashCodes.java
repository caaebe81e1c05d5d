package util;

/**
 * R8 outline left in the models' hashCode methods: {@code (hash + value.hashCode()) * factor}.
 */
public final class HashCodes {
    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
