/*
 * Markwon span factory that styles emphasis with a custom typeface span built from the
 * configuration's theme, a new span per call; render props are unused.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomTypefaceEmphasisSpan;

public class EmphasisSpanFactory implements SpanFactory {

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new CustomTypefaceEmphasisSpan(configuration.theme());
    }
}
