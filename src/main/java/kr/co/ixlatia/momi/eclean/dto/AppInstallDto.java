/*
 * Carries a reply whose DATA key Gson maps to an AppInstall. The command and result code come from
 * BaseDto, while toString, equals and hashCode look only at that one payload field.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import kr.co.ixlatia.momi.eclean.model.AppInstall;
import kotlin.jvm.internal.Intrinsics;

public final class AppInstallDto extends BaseDto {

    @SerializedName("DATA")
    private AppInstall data;

    public final AppInstall getData() {
        return this.data;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("AppInstallDto(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppInstallDto)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two replies that both lack DATA compare equal; the
        // inherited cmd and resultCode are never compared.
        if (!Intrinsics.areEqual(this.data, ((AppInstallDto) object).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }
}
