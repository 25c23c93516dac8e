/*
 * A span that draws and measures text with a fixed Typeface and imitates any bold or italic style
 * the paint already had that the new typeface lacks.
 */
package in.melvivan.one.ui.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that changes the typeface of a text to the specified value.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    public CustomTypefaceSpan(String family, Typeface t) {
        super(family);
        this.typeface = t;
    }

    private static void applyStyledTypeface(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();

        // These are the style bits the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) with new BOLD (1) gives 3 & ~1 = 2, so only italic is faked, with a
        // skew.
        int fake = (old == null ? 0 : old.getStyle()) & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyledTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyledTypeface(paint, typeface);
    }
}
