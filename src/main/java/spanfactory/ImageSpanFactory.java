package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomImageSpan;

public class ImageSpanFactory implements SpanProvider {

    /**
     * Creates a new image span on each call, styled by the configuration theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new CustomImageSpan(configuration.theme());
    }
}
