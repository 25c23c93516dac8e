package spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks a hard line break; the break itself is the newline in the text.
 */
public class CustomLineBreakSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
