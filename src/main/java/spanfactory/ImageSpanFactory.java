/*
 * Returns a new custom image span built from the configuration's theme for each image node; render
 * props are not read.
 */
package spanfactory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomImageSpan;

public class ImageSpanFactory implements SpanFactory {

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        return new CustomImageSpan(configuration.theme());
    }
}
