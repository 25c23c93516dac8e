/*
 * Carries a single int offset, fixed at construction, and no other data.
 */
package in.melvivan.data;

public class WatchlistDeletedEvent {

    private final int offset;

    public WatchlistDeletedEvent(int offset) {
        super();
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
