/*
 * Generic reply wrapper: Gson fills DATA with the T that the caller's declared type supplies, and
 * equality and hashing follow that one field while the inherited BaseDto fields are ignored.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class BaseResponseDto<T> extends BaseDto {

    @SerializedName("DATA")
    private T data;

    public final T getData() {
        return this.data;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("BaseResponseDto(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof check cannot see T, so wrappers with different type arguments are
        // compared only by their data values.
        if (!(object instanceof BaseResponseDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((BaseResponseDto) object).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Copies data to a local and returns 0 when it is null, so a reply without DATA still
        // hashes.
        T data = this.data;
        return data == null ? 0 : data.hashCode();
    }
}
