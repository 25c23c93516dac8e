package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomTypefaceEmphasisSpan;

public class EmphasisSpanFactory implements SpanProvider {

    /**
     * Creates a new emphasis span on each call, styled by the configuration theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new CustomTypefaceEmphasisSpan(configuration.theme());
    }
}
