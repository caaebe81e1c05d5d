/*
 * License record mapped from the SCHOOL_ID and EXPIRED_YMD keys; the expiry stays a raw String, so
 * no date parsing or validation happens here.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AppLicense {

    @SerializedName("SCHOOL_ID")
    private int schoolId;
    @SerializedName("EXPIRED_YMD")
    private String expiredYMD;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("AppLicense(schoolId=");
        builder.append(this.schoolId);
        builder.append(", expiredYMD=");
        builder.append(this.expiredYMD);
        builder.append(')');
        return builder.toString();
    }

    public final String getExpiredYMD() {
        return this.expiredYMD;
    }

    public final int getSchoolId() {
        return this.schoolId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppLicense)) {
            return false;
        }
        if (this.schoolId != ((AppLicense) object).schoolId) {
            return false;
        }
        // Expiry strings compare by exact text, so two differently formatted spellings of the same
        // date are unequal.
        if (!Intrinsics.areEqual(this.expiredYMD, ((AppLicense) object).expiredYMD)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes schoolId * 31 + the expiry hash; schoolId 4 and an expiry hash of 7 give 4 * 31
        // + 7 = 131.
        return this.expiredYMD.hashCode() + Integer.hashCode(this.schoolId) * 31;
    }
}
