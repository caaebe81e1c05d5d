package v8;

import kotlin.collections.CollectionsKt;

/**
 * Thin name for kotlin.collections.CollectionsKt.collectionSizeOrDefault (R8 dropped its default 10).
 */
public final class h_2 {
    public static <T> int Y(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
