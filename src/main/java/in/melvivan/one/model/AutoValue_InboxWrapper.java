/*
 * Value holder for an inbox sync response: the last read message id and time, the active sub-page,
 * lists of messages and updates, and unread notification settings. It compares field by field
 * against any SyncResponse, with a matching hash and a string form. The nested builder collects
 * the same fields and builds an InboxWrapperValue. The builder requires only the read message id
 * and time; the other fields may stay null, and equals and hashCode handle null explicitly.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValue_InboxWrapper extends SyncResponse {
    private final int readMsgId;
    private final long lastReadMsgTime;
    private final String activeSubPage;
    private final List<Message> messages;
    private final List<InboxUpdateItem> updates;
    private final NotificationSettings unreads;

    AutoValue_InboxWrapper(int readMsgId, long lastReadMsgTime, String activeSubPage, List<Message> messages, List<InboxUpdateItem> updates, NotificationSettings unreads) {
        this.readMsgId = readMsgId;
        this.lastReadMsgTime = lastReadMsgTime;
        this.activeSubPage = activeSubPage;
        // The lists are stored by reference, so later changes made through the caller's list show
        // in the getters and alter equals and hashCode.
        this.messages = messages;
        this.updates = updates;
        this.unreads = unreads;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SyncResponse) {
            SyncResponse that = (SyncResponse) o;
            // The primitive id and time compare with ==. Each reference field matches only if both
            // sides are null or equals holds.
            return this.readMsgId == that.getReadMsgId()
                    && this.lastReadMsgTime == that.getLastReadMsgTime()
                    && ((this.activeSubPage == null) ? (that.getActiveSubPage() == null) : this.activeSubPage.equals(that.getActiveSubPage()))
                    && ((this.messages == null) ? (that.getMessages() == null) : this.messages.equals(that.getMessages()))
                    && ((this.updates == null) ? (that.getUpdates() == null) : this.updates.equals(that.getUpdates()))
                    && ((this.unreads == null) ? (that.getUnreads() == null) : this.unreads.equals(that.getUnreads()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= readMsgId;
        h *= 1000003;
        // Folds the 64-bit time into an int by XORing its high and low halves, the same formula as
        // Long.hashCode. For example, 1L<<32 gives 1 ^ 0 = 1.
        h ^= (int) ((lastReadMsgTime >>> 32) ^ lastReadMsgTime);
        h *= 1000003;
        h ^= (activeSubPage == null) ? 0 : activeSubPage.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        h *= 1000003;
        h ^= (updates == null) ? 0 : updates.hashCode();
        h *= 1000003;
        h ^= (unreads == null) ? 0 : unreads.hashCode();
        return h;
    }

    @Override
    @SerializedName("active_sub_page")
    public String getActiveSubPage() {
        return activeSubPage;
    }

    @Override
    @SerializedName("messages")
    public List<Message> getMessages() {
        return messages;
    }

    @Override
    @SerializedName("readMsgId")
    public int getReadMsgId() {
        return readMsgId;
    }

    @Override
    @SerializedName("last_read_msg_time")
    public long getLastReadMsgTime() {
        return lastReadMsgTime;
    }

    @Override
    @SerializedName("unreads")
    public NotificationSettings getUnreads() {
        return unreads;
    }

    @Override
    @SerializedName("updates")
    public List<InboxUpdateItem> getUpdates() {
        return updates;
    }

    @Override
    public String toString() {
        return "InboxWrapper{readMessageId=" + readMsgId + ", readMessageTime=" + lastReadMsgTime + ", activeSubPage=" + activeSubPage + ", messages="
                + messages + ", updates=" + updates + ", unreadCount=" + unreads + "}";
    }

    static class AutoValue_InboxWrapperBuilder implements SyncResponse.Builder {

        /**
         * Boxed types let build() tell an id or time that was never set (null) from one explicitly
         * set to zero.
         */
        private Integer readMessageId;
        private Long readMessageTime;
        private String activeSubPage;
        private List<Message> messages;
        private List<InboxUpdateItem> updates;
        private NotificationSettings unreads;

        @Override
        public SyncResponse.Builder setReadMsgId(int id) {
            this.readMessageId = id;
            return this;
        }

        @Override
        public SyncResponse.Builder setLastReadMsgTime(long time) {
            this.readMessageTime = time;
            return this;
        }

        @Override
        public SyncResponse.Builder setActiveSubPage(String page) {
            this.activeSubPage = page;
            return this;
        }

        @Override
        public SyncResponse.Builder setMessages(List<Message> messages2) {
            this.messages = messages2;
            return this;
        }

        @Override
        public SyncResponse.Builder setUpdates(List<InboxUpdateItem> activities) {
            this.updates = activities;
            return this;
        }

        @Override
        public SyncResponse.Builder setUnreads(NotificationSettings settings) {
            this.unreads = settings;
            return this;
        }

        @Override
        public SyncResponse build() {
            // Collects the names of unset required properties, each with a leading space. It reads
            // " readMessageId readMessageTime" when neither setter was called.
            String missing = "";
            if (this.readMessageId == null) {
                missing += " readMessageId";
            }
            if (this.readMessageTime == null) {
                missing += " readMessageTime";
            }
            if (missing.isEmpty()) {
                // Reached only when both required values were set. The lists and settings pass
                // through as given, possibly null.
                return new InboxWrapperValue(
                        this.readMessageId,
                        this.readMessageTime,
                        this.activeSubPage,
                        this.messages,
                        this.updates,
                        this.unreads);
            }
            // For example, when only setReadMsgId was called, the message is "Missing required
            // properties: readMessageTime".
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
