package spanfactory;

import markdown.RenderConfiguration;
import markdown.RenderProperties;
import markdown.SpanProvider;

import spans.CustomLineBreakSpan;

public class LineBreakFactory implements SpanProvider {

    /**
     * Each call returns a new line break span that does not use the theme.
     */
    @Override
    public Object createSpan(RenderConfiguration configuration, RenderProperties props) {
        return new CustomLineBreakSpan();
    }
}
