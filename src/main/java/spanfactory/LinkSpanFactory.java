package spanfactory;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

public class LinkSpanFactory implements SpanProvider
{
    /**
     * The link destination comes from props; the span also gets the configuration's link resolver.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new LinkSpan(configuration.theme(), CoreProps.e.c(props), configuration.linkResolver());
    }
}
