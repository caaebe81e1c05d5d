package actions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Zips two counts into one list, first then second. kind never changes what happens.
 */
public final class CountsToList implements BiFunction<Integer, Integer, List<Integer>> {
    public final int kind;

    public CountsToList(int kind) {
        this.kind = kind;
    }

    @Override
    public final List<Integer> apply(Integer first, Integer second) {
        return CollectionsKt.listOf(first, second);
    }
}
