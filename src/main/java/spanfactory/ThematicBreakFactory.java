/*
 * Returns a fresh custom thematic break span per call, without reading the theme or render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomThematicBreakSpan;

public class ThematicBreakFactory implements SpanFactory
{
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props)
    {
        return new CustomThematicBreakSpan();
    }
}
