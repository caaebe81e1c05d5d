/*
 * Orders ClassTimes objects by their start values using compareValues, which places null starts
 * before non-null ones.
 */
package app.main;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kr.co.ixlatia.momi.eclean.model.ClassTimes;

public final class ClassTimesComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ClassTimes) first).getStart(), ((ClassTimes) second).getStart());
    }
}
