/*
 * Event holding limit, offset, an enabled flag and a count that starts at zero. The constructor
 * takes limit before offset, and nothing here changes count, so getCount returns 0.
 */
package in.melvivan.data;

public class BottomNavBadgeEvent {

    private final int offset;
    private final int limit;
    private final boolean enabled;
    private int count;

    public BottomNavBadgeEvent(int limit, int offset, boolean enabled) {
        this.limit = limit;
        this.offset = offset;
        this.enabled = enabled;
        this.count = 0;
    }

    public int getCount() { return count; }

    public int getOffset() { return offset; }

    public boolean isEnabled() { return enabled; }

    public int getLimit() { return limit; }
}
