/*
 * Text view that sets its line height from styled attributes when the theme's
 * textAppearanceLineHeightEnabled flag is true or absent. The constructor first tries the line
 * height given on the view itself and, failing that, the one in its text appearance.
 * setTextAppearance reapplies the appearance's line height after the superclass applies the rest.
 * resolveLineHeight does the lookup, and applyLineHeight changes the view only when a value is
 * found.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import kr.co.ixlatia.momi.eclean.R;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with MaterialThemeOverlay before the superclass sees it, so
        // getContext() below returns the wrapped context.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle,0),attrs,android.R.attr.textViewStyle);

        Context context2 = getContext();
        if(MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray a = context2.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTextView,android.R.attr.textViewStyle,0);
            int lineHeight = resolveLineHeight(context2, a, 1, 2);
            a.recycle();

            // Fall back to the text appearance's line height only when the view itself sets none.
            if(lineHeight == -1) {
                TypedArray ta = context2.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTextView,android.R.attr.textViewStyle,0);
                // Index 0 holds the text appearance resource id, or -1 when none is set.
                int textAppearanceTextViewStyle = ta.getResourceId(0,-1);
                ta.recycle();
                if(textAppearanceTextViewStyle != -1) {
                    applyLineHeight(textAppearanceTextViewStyle, context2.getTheme());
                }
            }

        }
    }

    @Override
    public final void setTextAppearance(Context context, int textAppearanceResId) {
        super.setTextAppearance(context, textAppearanceResId);
        if(MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(textAppearanceResId, context.getTheme());
        }
    }

    /**
     * Tries each index in order and stops at the first non-negative pixel size. Example: if index
     * 1 is unset it gives -1, so index 2 is read; if both are unset the result is -1.
     */
    public static int resolveLineHeight(Context context, TypedArray attributes, int... indices) {
        int lineHeight = -1;
        for(int i = 0; i < indices.length && lineHeight < 0; ++i) {
            int index = indices[i];
            TypedValue lineHeightValue = new TypedValue();
            // Type 2 is a theme attribute reference that has to be resolved against the theme.
            if(!attributes.getValue(index, lineHeightValue) || lineHeightValue.type != 2) {
                lineHeight = attributes.getDimensionPixelSize(index, -1);
            }
            else {
                int lineHeightAttributeId = lineHeightValue.data;
                Resources.Theme theme = context.getTheme();
                int[] lineHeightAttr = new int[] {lineHeightAttributeId};
                TypedArray a = theme.obtainStyledAttributes(lineHeightAttr);
                // The referenced theme attribute is read as a dimension, giving -1 if the theme
                // lacks it.
                lineHeight = a.getDimensionPixelSize(0, -1);
                a.recycle();
            }
        }
        return lineHeight;
    }

    public final void applyLineHeight(int textAppearanceResId, Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
        int lineHeight = resolveLineHeight(getContext(), a, 1, 2);
        a.recycle();
        // A negative result means no line height was found, so the current one is kept.
        if(lineHeight >= 0) {
            this.setLineHeight(lineHeight);
        }

    }
}
