/*
 * Word paired with an int score; getWord and getScore expose strWord and nScore under shorter
 * names.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;


public final class FilterWord {

    private String strWord;
    private int nScore;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("FilterWord(strWord=");
        builder.append(this.strWord);
        builder.append(", nScore=");
        return StringBuilders.endWith(builder, this.nScore, ')');
    }

    public final int getScore() {
        return this.nScore;
    }

    public final String getWord() {
        return this.strWord;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FilterWord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strWord, ((FilterWord) object).strWord)) {
            return false;
        }
        // Word and score must both match, so one word listed with two scores gives two distinct
        // entries.
        if (this.nScore != ((FilterWord) object).nScore) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes word hash * 31 + score; a word hash of 3 and a score of 10 give 103.
        return Integer.hashCode(this.nScore) + this.strWord.hashCode() * 31;
    }
}
