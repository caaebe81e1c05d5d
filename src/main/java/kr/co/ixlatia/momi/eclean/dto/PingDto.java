/*
 * Reply whose DATA key Gson maps to a PingInfo, inheriting CMD and RESULT_CODE from BaseDto;
 * equality and hashing follow the payload alone.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class PingDto extends BaseDto {

    @SerializedName("DATA")
    private PingInfo data;

    public final PingInfo getData() {
        return this.data;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("PingDto(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PingDto)) {
            return false;
        }
        // Null-safe: two pings without DATA compare equal, whatever their result codes.
        if (!Intrinsics.areEqual(this.data, ((PingDto) object).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }
}
