/*
 * Passes the theme and list level unchanged to Markwon's BulletListItemSpan and adds no behaviour.
 */
package spans;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BulletListItemSpan;

public class CustomBulletListItemSpan extends BulletListItemSpan {

    public CustomBulletListItemSpan(MarkwonTheme theme, int level) {
        super(theme, level);
    }
}
