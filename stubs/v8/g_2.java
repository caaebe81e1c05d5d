package v8;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Thin name for kotlin.collections.ArraysKt.toList.
 */
public final class g_2 {
    public static <T> List<T> g0(T[] array) {
        return ArraysKt.toList(array);
    }
}
