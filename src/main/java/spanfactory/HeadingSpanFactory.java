/*
 * Creates the heading span for a Markwon heading node from the theme and the heading level in the
 * render props; require fails when the level is absent.
 */
package spanfactory;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomHeadingSpan;

public class HeadingSpanFactory implements SpanFactory
{
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props)
    {
        return new CustomHeadingSpan(configuration.theme(), CoreProps.HEADING_LEVEL.require(props).intValue());
    }
}
