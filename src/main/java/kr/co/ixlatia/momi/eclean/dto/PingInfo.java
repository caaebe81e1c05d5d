/*
 * Ping payload read from the device_id and school_id keys. flag carries no annotation, so Gson
 * matches it under its own field name.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;


import com.google.gson.annotations.SerializedName;

public final class PingInfo {

    /**
     * Declared as a long, unlike the int schoolId, so hashCode folds it through Long.hashCode.
     */
    @SerializedName("device_id")
    private long deviceId;
    @SerializedName("school_id")
    private int schoolId;
    private int flag;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("PingInfo(deviceId=");
        builder.append(this.deviceId);
        builder.append(", schoolId=");
        builder.append(this.schoolId);
        builder.append(", flag=");
        return StringBuilders.endWith(builder, this.flag, ')');
    }

    public final int getFlag() {
        return this.flag;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PingInfo)) {
            return false;
        }
        if (this.deviceId != ((PingInfo) object).deviceId) {
            return false;
        }
        if (this.schoolId != ((PingInfo) object).schoolId) {
            return false;
        }
        if (this.flag != ((PingInfo) object).flag) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-based fold in field order, (deviceId * 31 + schoolId) * 31 + flag;
        // deviceId 1, schoolId 2 and flag 3 give (31 + 2) * 31 + 3 = 1026.
        int hash = Long.hashCode(this.deviceId) * 31;
        int hash2 = (Integer.hashCode(this.schoolId) + hash) * 31;
        return Integer.hashCode(this.flag) + hash2;
    }
}
