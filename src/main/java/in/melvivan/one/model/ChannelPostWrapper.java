/*
 * Holds a list of Order as an ItemList value, compared and hashed by that list alone.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class ChannelPostWrapper extends ItemList {

    private final List<Order> items;

    ChannelPostWrapper(List<Order> items) {
        this.items = items;
    }

    @Override
    public List<Order> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "ChannelPostWrapper{"
                + "channelPostList=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemList) {
            ItemList that = (ItemList) o;
            return (this.items == null) ? (that.getItems() == null) : this.items.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list hashes as 0, giving 1000003; an empty list hashes as 1 under the List
        // contract, giving 1000003 ^ 1 = 1000002. Equality likewise treats two null lists as
        // equal.
        h$ ^= (items == null) ? 0 : items.hashCode();
        return h$;
    }
}
