package spanfactory;

import io.noties.markwon.core.CoreProps;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomHeadingSpan;

public class HeadingSpanFactory implements SpanProvider
{
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props)
    {
        // The heading level read from props is unboxed, so it must be set before this runs.
        return new CustomHeadingSpan(configuration.theme(), CoreProps.d.c(props).intValue());
    }
}
