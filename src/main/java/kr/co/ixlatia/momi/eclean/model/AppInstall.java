/*
 * Installation record mapped from the ID, SCHOOL_ID and FLAG keys; the device id is a long and the
 * school id an int. The flag has no getter, yet all three fields count in equals and hashCode.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;


import com.google.gson.annotations.SerializedName;

public final class AppInstall {

    @SerializedName("ID")
    private long deviceId;
    @SerializedName("SCHOOL_ID")
    private int schoolId;
    @SerializedName("FLAG")
    private int flag;

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final int getSchoolId() {
        return this.schoolId;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("AppInstall(deviceId=");
        builder.append(this.deviceId);
        builder.append(", schoolId=");
        builder.append(this.schoolId);
        builder.append(", flag=");
        return StringBuilders.endWith(builder, this.flag, ')');
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppInstall)) {
            return false;
        }
        // All three comparisons are on primitives, so no null handling is needed.
        if (this.deviceId != ((AppInstall) object).deviceId) {
            return false;
        }
        if (this.schoolId != ((AppInstall) object).schoolId) {
            return false;
        }
        if (this.flag != ((AppInstall) object).flag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (deviceId * 31 + schoolId) * 31 + flag; deviceId 2, schoolId 1 and flag 0 give
        // (62 + 1) * 31 + 0 = 1953.
        return Integer.hashCode(this.flag) + ((Integer.hashCode(this.schoolId) + (Long.hashCode(this.deviceId) * 31)) * 31);
    }
}
