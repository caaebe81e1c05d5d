/*
 * Text item paired with a language that the only constructor fixes to the same empty value, so
 * instances built here differ only by their text.
 */
package kr.co.ixlatia.momi.eclean.model;

import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;


public final class BlockMenu {

    private final String language;
    private final String text;

    public final String toString() {
        StringBuilder builder = StringBuilders.startWith("BlockMenu(language=");
        builder.append(this.language);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(')');
        return builder.toString();
    }

    /**
     * text is stored as given, with no null check at this point.
     */
    public BlockMenu(String text) {
        this.language = "";
        this.text = text;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlockMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, ((BlockMenu) object).language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((BlockMenu) object).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes language hash * 31 + text hash; because language is the same for every instance
        // made here, only the text changes the result.
        return this.text.hashCode() + this.language.hashCode() * 31;
    }
}
