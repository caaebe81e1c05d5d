/*
 * Wraps the FILE_LIST key as a list of FileInfo entries, with equality and hash taken from that
 * list alone.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckFile {

    @SerializedName("FILE_LIST")
    private List<FileInfo> fileList;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("CheckFile(fileList=");
        builder.append(this.fileList);
        builder.append(')');
        return builder.toString();
    }

    public final List<FileInfo> getFileList() {
        return this.fileList;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckFile)) {
            return false;
        }
        // Equal when both lists hold equal FileInfo entries in the same order, or when both are
        // null.
        if (!Intrinsics.areEqual(this.fileList, ((CheckFile) object).fileList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.fileList.hashCode();
    }
}
