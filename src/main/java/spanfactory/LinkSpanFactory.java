/*
 * Builds Markwon's own LinkSpan from the theme, the link destination required from the render
 * props, and the configured link resolver that handles clicks.
 */
package spanfactory;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public class LinkSpanFactory implements SpanFactory
{
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new LinkSpan(configuration.theme(), CoreProps.LINK_DESTINATION.require(props), configuration.linkResolver());
    }
}
