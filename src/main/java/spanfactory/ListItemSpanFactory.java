/*
 * Picks the list item span from the render props: bullet items get a bullet span with their
 * nesting level, and every other item gets an ordered span with a number marker.
 */
package spanfactory;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import spans.CustomBulletListItemSpan;
import spans.CustomOrderedListItemSpan;

public class ListItemSpanFactory implements SpanFactory
{
    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
            return new CustomBulletListItemSpan(configuration.theme(), CoreProps.BULLET_LIST_ITEM_LEVEL.require(props).intValue());
        } else {
            // The marker is the item number, a period and a no-break space, so item 3 gives 3
            // followed by a period and a no-break space.
            String marker = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)) + ".\u00A0";
            return new CustomOrderedListItemSpan(configuration.theme(), marker);
        }
    }
}
