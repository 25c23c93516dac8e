/*
 * Passes the theme and the item's number text unchanged to Markwon's OrderedListItemSpan and adds
 * no behaviour.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.OrderedListItemSpan;

public class CustomOrderedListItemSpan extends OrderedListItemSpan {

    public CustomOrderedListItemSpan(MarkwonTheme theme, String number) {
        super(theme, number);
    }
}
