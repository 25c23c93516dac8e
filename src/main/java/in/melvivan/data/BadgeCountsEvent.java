/*
 * Carries one BadgeCounts value, stored as given and returned unchanged by getItem.
 */
package in.melvivan.data;

import in.melvivan.one.model.BadgeCounts;

public class BadgeCountsEvent {
    private final BadgeCounts item;

    public BadgeCountsEvent(BadgeCounts item) {
        super();
        this.item = item;
    }

    public BadgeCounts getItem() {
        return item;
    }
}
