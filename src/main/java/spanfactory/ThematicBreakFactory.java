package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomThematicBreakSpan;

public class ThematicBreakFactory implements SpanProvider
{
    /**
     * Each call returns a new break span that does not use the theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props)
    {
        return new CustomThematicBreakSpan();
    }
}
