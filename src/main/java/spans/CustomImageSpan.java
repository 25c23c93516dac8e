package spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import io.noties.markwon.core.MarkwonTheme;

/**
 * An image in markdown shows its text in the theme's link style.
 */
public class CustomImageSpan extends CharacterStyle {

    private final MarkwonTheme theme;

    public CustomImageSpan(MarkwonTheme theme) {
        this.theme = theme;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        theme.applyLinkStyle(paint);
    }
}
