/*
 * Reply whose DATA key Gson maps to a BlockInfo; there is no getter here, so the payload is
 * reachable only through toString, equals and hashCode.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import kr.co.ixlatia.momi.eclean.model.BlockInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BlockInfoDto extends BaseDto {

    @SerializedName("DATA")
    private BlockInfo data;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("BlockInfoDto(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlockInfoDto)) {
            return false;
        }
        // Null-safe comparison: two instances that both lack DATA are equal, and the result code
        // is not compared.
        if (!Intrinsics.areEqual(this.data, ((BlockInfoDto) object).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }
}
