/*
 * Wraps the KEYWORD_LIST array of a reply as a list of KeyWord entries; it does not extend
 * BaseDto, so no CMD or result code is read into it.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;

import com.google.gson.annotations.SerializedName;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyWordDto {

    @SerializedName("KEYWORD_LIST")
    private List<KeyWord> keywordList;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("KeyWordDto(keywordList=");
        builder.append(this.keywordList);
        builder.append(')');
        return builder.toString();
    }

    public final List<KeyWord> getKeywordList() {
        return this.keywordList;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyWordDto)) {
            return false;
        }
        // List equality goes element by element in order, so the same keywords in another order
        // are not equal; two null lists are equal.
        if (!Intrinsics.areEqual(this.keywordList, ((KeyWordDto) object).keywordList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to List.hashCode, which folds each KeyWord's hash in list order.
        return this.keywordList.hashCode();
    }
}
