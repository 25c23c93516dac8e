/*
 * Counts sent with a socket status change: unread count and inbox count.
 */
package in.melvivan.data;

public class ConnectionStatusEvent {

    private final int unreadCount;
    private final int inboxCount;

    public ConnectionStatusEvent(int unreadCount, int inboxCount) {
        this.unreadCount = unreadCount;
        this.inboxCount = inboxCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getInboxCount() {
        return inboxCount;
    }
}
