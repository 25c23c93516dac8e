/*
 * Holds the paging numbers offset, limit and total, plus a list of CountByType items, all fixed at
 * construction. The list reference is stored as given rather than copied, so any change made
 * through the caller's list also shows through getItems.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;

import java.util.List;

public class PageInfo {
    private final int offset;
    private final int limit;
    private final int total;
    private final List<CountByType> items;

    public PageInfo(int offset, int limit, int total, List<CountByType> items) {
        super();
        this.offset = offset;
        this.limit = limit;
        this.total = total;
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    public List<CountByType> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }
}
