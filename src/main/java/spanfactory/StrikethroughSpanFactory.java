/*
 * Returns a new custom typeface strikethrough span from the configuration's theme on each call;
 * render props are ignored.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomTypefaceStrikethroughSpan;

public class StrikethroughSpanFactory implements SpanFactory {

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new CustomTypefaceStrikethroughSpan(configuration.theme());
    }
}
