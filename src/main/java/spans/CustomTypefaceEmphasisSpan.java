/*
 * Builds Markwon's EmphasisSpan through its no-argument constructor and adds no behaviour.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;

public class CustomTypefaceEmphasisSpan extends io.noties.markwon.core.spans.EmphasisSpan {

    public CustomTypefaceEmphasisSpan(MarkwonTheme theme) {
        super();
    }
}
