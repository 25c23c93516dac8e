/*
 * Checks that applying the span to a paint whose current typeface is bold italic installs the
 * span's bold typeface and fakes only the missing italic, leaving fake bold off.
 */
package in.melvivan.one.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until FrontPageApplication is built
public class CustomTypefaceSpanTest {

    @Test
    public void fakesOnlyTheStylesTheNewTypefaceLacks() {
        Typeface bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        TextPaint paint = new TextPaint();
        // The paint starts out asking for bold and italic, and the new typeface itself is bold, so
        // only italic is left to fake.
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));

        new CustomTypefaceSpan("sans-serif", bold).updateDrawState(paint);

        assertSame(bold, paint.getTypeface());
        assertFalse(paint.isFakeBoldText());
        // Italic is faked as a skew of -0.25 on the paint; an exact match is required, with zero
        // tolerance.
        assertEquals(-0.25f, paint.getTextSkewX(), 0f);

    }
}
