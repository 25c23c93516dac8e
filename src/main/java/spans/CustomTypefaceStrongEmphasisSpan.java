/*
 * Builds Markwon's StrongEmphasisSpan through its no-argument constructor and adds no behaviour of
 * its own.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;

public class CustomTypefaceStrongEmphasisSpan extends io.noties.markwon.core.spans.StrongEmphasisSpan {

    public CustomTypefaceStrongEmphasisSpan(MarkwonTheme theme) {
        super();
    }
}
