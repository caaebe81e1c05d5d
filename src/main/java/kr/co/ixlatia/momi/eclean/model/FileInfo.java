/*
 * File entry mapped from the path, type, version and name keys. Equality covers all four fields in
 * the order path, name, type, version, and hashCode follows that same order. name has no getter,
 * so it is visible only through toString.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import util.HashCodes;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class FileInfo {

    @SerializedName("path")
    private String path;
    @SerializedName("type")
    private int type;
    @SerializedName("version")
    private int version;
    @SerializedName("name")
    private String name;

    public final int hashCode() {
        // path * 31 is folded with name by HashCodes.combine, then type is added and the sum
        // multiplied by 31, and version is added last. For example, versions 3 and 4 of the same
        // entry differ in hash by exactly 1.
        int hash = this.path.hashCode() * 31;
        int nameHash = HashCodes.combine(this.name, hash, 31);
        int typeHash = (Integer.hashCode(this.type) + nameHash) * 31;
        return Integer.hashCode(this.version) + typeHash;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("FileInfo(path=");
        builder.append(this.path);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", version=");
        return StringBuilders.endWith(builder, this.version, ')');
    }

    public final String getPath() {
        return this.path;
    }

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, ((FileInfo) object).path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((FileInfo) object).name)) {
            return false;
        }
        if (this.type != ((FileInfo) object).type) {
            return false;
        }
        // version is compared as an int, so the same path with a newer version is a different
        // entry.
        if (this.version != ((FileInfo) object).version) {
            return false;
        }
        return true;
    }
}
