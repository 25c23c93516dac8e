package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomTypefaceStrongEmphasisSpan;

public class StrongEmphasisSpanFactory implements SpanProvider {

    /**
     * Creates a new strong emphasis span on each call, styled by the configuration theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new CustomTypefaceStrongEmphasisSpan(configuration.theme());
    }
}
