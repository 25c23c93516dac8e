/*
 * Event pairing an int count with a CardFiltersType, both fixed at construction and returned
 * unchanged.
 */
package in.melvivan.data;

import in.melvivan.data.helpers.CardFiltersType;

public class CardFilterChangeEvent {
    private final int count;
    private final CardFiltersType filterType;

    public CardFilterChangeEvent(int count, CardFiltersType filterType) {
        this.count = count;
        this.filterType = filterType;
    }

    public CardFiltersType getFilterType() { return filterType; }

    public int getCount() { return count; }
}
