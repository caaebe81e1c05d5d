/*
 * Reply whose DATA key Gson maps to a RuleInfoVO, with BaseDto supplying the command and result
 * code; getData hands that payload to callers.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import kr.co.ixlatia.momi.eclean.model.RuleInfoVO;
import kotlin.jvm.internal.Intrinsics;

public final class RuleInfoDto extends BaseDto {

    @SerializedName("DATA")
    private RuleInfoVO data;

    public final RuleInfoVO getData() {
        return this.data;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("RuleInfoDto(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RuleInfoDto)) {
            return false;
        }
        // Only data takes part in equality, so two replies that differ only in their inherited
        // result code are equal.
        if (!Intrinsics.areEqual(this.data, ((RuleInfoDto) object).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }
}
