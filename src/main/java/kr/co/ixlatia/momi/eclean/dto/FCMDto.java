/*
 * Holds a title and body text pair, with readers for both and value equality on both; no
 * @SerializedName is used, so a name-based mapper would key on the field names.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;


public final class FCMDto {

    private String title;
    private String body;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("FCMDto(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(')');
        return builder.toString();
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FCMDto)) {
            return false;
        }
        // Title is checked before body; both must match, and a null matches only another null.
        if (!Intrinsics.areEqual(this.title, ((FCMDto) object).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((FCMDto) object).body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as title * 31 + body; for example, hashes 2 and 5 give 2 * 31 +
        // 5 = 67.
        int hash = this.title.hashCode() * 31;
        String body = this.body;
        return hash + body.hashCode();
    }
}
