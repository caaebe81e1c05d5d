/*
 * One time slot with an int day and start and end times kept as raw strings; there are no Gson
 * annotations, and the times are compared as text rather than parsed.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import util.HashCodes;
import kotlin.jvm.internal.Intrinsics;


public final class ClassTimes {

    private int day;
    private String start;
    private String end;

    public final int hashCode() {
        // Folds day * 31 with start through HashCodes.combine, then adds the hash of end.
        int hash = Integer.hashCode(this.day) * 31;
        return this.end.hashCode() + HashCodes.combine(this.start, hash, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("ClassTimes(day=");
        builder.append(this.day);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(')');
        return builder.toString();
    }

    public final int getDay() {
        return this.day;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getStart() {
        return this.start;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassTimes)) {
            return false;
        }
        // Day is compared first as a plain int, then start and end as null-safe text, so "9:00"
        // and "09:00" make different slots.
        if (this.day != ((ClassTimes) object).day) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, ((ClassTimes) object).start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, ((ClassTimes) object).end)) {
            return false;
        }
        return true;
    }
}
