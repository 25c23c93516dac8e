/*
 * Returns a new custom line break span on every call, using neither the configuration nor the
 * render props.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomLineBreakSpan;

public class LineBreakFactory implements SpanFactory {

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new CustomLineBreakSpan();
    }
}
