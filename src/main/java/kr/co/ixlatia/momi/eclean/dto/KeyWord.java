/*
 * One keyword entry mapped from the JSON keys info and score, with value equality and hashing on
 * both fields.
 */
package kr.co.ixlatia.momi.eclean.dto;

import util.StringBuilders;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class KeyWord {

    @SerializedName("info")
    private String info;
    @SerializedName("score")
    private int score;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("KeyWord(info=");
        builder.append(this.info);
        builder.append(", score=");
        return StringBuilders.endWith(builder, this.score, ')');
    }

    public final String getInfo() {
        return this.info;
    }

    public final int getScore() {
        return this.score;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyWord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, ((KeyWord) object).info)) {
            return false;
        }
        // Scores compare as plain ints, so the same text carrying a different score is a different
        // keyword.
        if (this.score != ((KeyWord) object).score) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is info * 31 + score, and Integer.hashCode returns the int itself, so an info hash
        // of 10 and a score of 3 give 313.
        return Integer.hashCode(this.score) + (this.info.hashCode() * 31);
    }
}
