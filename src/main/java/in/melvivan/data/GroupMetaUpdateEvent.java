/*
 * A group's member count changed: the group's key (order) and its new count (version).
 */
package in.melvivan.data;

public class GroupMetaUpdateEvent {

    private final int order;
    private final int version;

    public GroupMetaUpdateEvent(int order, int version) {
        this.order = order;
        this.version = version;
    }

    public int getOrder() {
        return order;
    }

    public int getVersion() {
        return version;
    }
}
