/*
 * Builds Android's StrikethroughSpan through its no-argument constructor and adds nothing of its
 * own.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;

public class CustomTypefaceStrikethroughSpan extends android.text.style.StrikethroughSpan {

    public CustomTypefaceStrikethroughSpan(MarkwonTheme theme) {
        super();
    }
}
