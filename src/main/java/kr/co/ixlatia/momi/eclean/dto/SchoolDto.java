/*
 * Reply that extends BaseDto and maps SCHOOL_LIST to a list of School entries, exposed through
 * getSchoolList.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolDto extends BaseDto {

    @SerializedName("SCHOOL_LIST")
    private List<School> schoolList;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("SchoolDto(schoolList=");
        builder.append(this.schoolList);
        builder.append(')');
        return builder.toString();
    }

    public final List<School> getSchoolList() {
        return this.schoolList;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SchoolDto)) {
            return false;
        }
        // Equal only when both lists hold equal School entries in the same order, or both are
        // null; the inherited result code is ignored.
        if (!Intrinsics.areEqual(this.schoolList, ((SchoolDto) object).schoolList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.schoolList.hashCode();
    }
}
