package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomTypefaceStrikethroughSpan;

public class StrikethroughSpanFactory implements SpanProvider {

    /**
     * Creates a new strikethrough span on each call, styled by the configuration theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new CustomTypefaceStrikethroughSpan(configuration.theme());
    }
}
