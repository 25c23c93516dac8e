/*
 * Passes the theme and heading level unchanged to Markwon's HeadingSpan and adds nothing else.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.HeadingSpan;

public class CustomHeadingSpan extends HeadingSpan {

    public CustomHeadingSpan(MarkwonTheme theme, int level) {
        super(theme, level);
    }
}
