/*
 * A school entry read from the name, id and address keys. It is compared on all three fields and
 * printed address first.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import util.HashCodes;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class School {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private long id;
    @SerializedName("address")
    private String address;

    public final int hashCode() {
        int hash = Long.hashCode(this.id);
        // Adds the id's Long.hashCode to what HashCodes.combine returns for name and address hash
        // * 31; the order here differs from the field order used in equals.
        return hash + HashCodes.combine(this.name, this.address.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("School(address=");
        builder.append(this.address);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof School)) {
            return false;
        }
        // Fields compare in the order address, name, id; a null string equals only another null.
        if (!Intrinsics.areEqual(this.address, ((School) object).address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((School) object).name)) {
            return false;
        }
        if (this.id != ((School) object).id) {
            return false;
        }
        return true;
    }
}
