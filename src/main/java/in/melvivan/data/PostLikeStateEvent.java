/*
 * Holds three ints, a list of CountByType entries and an Integer total, all fixed at construction.
 * The entries list is stored by reference, not copied. Because total is a boxed Integer that may
 * be null, getTotal can return null, and callers must check it before unboxing.
 */
package in.melvivan.data;

import in.melvivan.one.model.CountByType;

import java.util.List;

public class PostLikeStateEvent {

    private final int index;
    private final int size;
    private final int offset;
    private final List<CountByType> entries;
    private final Integer total;

    public PostLikeStateEvent(int index, int size, int offset, List<CountByType> entries, Integer total) {
        super();
        this.index = index;
        this.size = size;
        this.offset = offset;
        this.entries = entries;
        this.total = total;
    }

    public int getIndex() {
        return size;
    }

    public int getSize() {
        return offset;
    }

    public int getOffset() {
        return index;
    }

    public List<CountByType> getEntries() {
        return entries;
    }

    public Integer getTotal() {
        return total;
    }

}
