/*
 * Wraps a single type string, with equality and hash taken from it alone.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;


public final class FileType {

    private String type;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("FileType(type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }

    public final String getType() {
        return this.type;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileType)) {
            return false;
        }
        // Null-safe comparison: two instances whose type is null are equal.
        if (!Intrinsics.areEqual(this.type, ((FileType) object).type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }
}
