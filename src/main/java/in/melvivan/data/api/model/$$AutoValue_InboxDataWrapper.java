package in.melvivan.data.api.model;

import java.util.List;

/**
 * Inbox payload value. Any field may be null, and equals, hashCode and toString treat null as an
 * ordinary value instead of failing.
 */
abstract class $$AutoValue_InboxDataWrapper extends InboxDataWrapper {

  private final int readMessageId;

  private final long readMessageTime;

  private final String activeSubPage;

  private final List<InboxMessageData> messages;

  private final List<InboxUpdateData> updates;

  private final UnreadInboxTabInfoData unreadCount;

  $$AutoValue_InboxDataWrapper(int readMessageId, long readMessageTime, String activeSubPage,
      List<InboxMessageData> messages, List<InboxUpdateData> updates, UnreadInboxTabInfoData unreadCount) {
    this.readMessageId = readMessageId;
    this.readMessageTime = readMessageTime;
    this.activeSubPage = activeSubPage;
    this.messages = messages;
    this.updates = updates;
    this.unreadCount = unreadCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any InboxDataWrapper, so another subclass with equal getter
    // values counts as equal. The fields checked here must stay the same as those mixed in
    // hashCode.
    if (o instanceof InboxDataWrapper) {
      InboxDataWrapper that = (InboxDataWrapper) o;
      return (this.readMessageId == that.getReadMsgId())
           && (this.readMessageTime == that.getLastReadMsgTime())
           && ((this.activeSubPage == null) ? (that.getActiveSubPage() == null) : this.activeSubPage.equals(that.getActiveSubPage()))
           && ((this.messages == null) ? (that.getMessages() == null) : this.messages.equals(that.getMessages()))
           && ((this.updates == null) ? (that.getUpdates() == null) : this.updates.equals(that.getUpdates()))
           && ((this.unreadCount == null) ? (that.getUnreads() == null) : this.unreadCount.equals(that.getUnreads()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in order and a null field adds 0. Adding or removing a field means
    // changing equals as well, or equal objects stop sharing a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.readMessageId;
    h *= 1000003;
    // Xors the high and low 32 bits of the long, and the compound assignment keeps only the low
    // 32. For example, 4294967297 has a high half of 1 and a low half of 1, so it folds to 0.
    h ^= (this.readMessageTime >>> 32) ^ this.readMessageTime;
    h *= 1000003;
    h ^= (activeSubPage == null) ? 0 : this.activeSubPage.hashCode();
    h *= 1000003;
    h ^= (messages == null) ? 0 : this.messages.hashCode();
    h *= 1000003;
    h ^= (updates == null) ? 0 : this.updates.hashCode();
    h *= 1000003;
    h ^= (unreadCount == null) ? 0 : this.unreadCount.hashCode();
    return h;
  }

  @Override
  @com.google.gson.annotations.SerializedName("active_sub_page")
  public String getActiveSubPage() {
    return activeSubPage;
  }

  @Override
  @com.google.gson.annotations.SerializedName("messages")
  public List<InboxMessageData> getMessages() {
    return messages;
  }

  @Override
  @com.google.gson.annotations.SerializedName("readMsgId")
  public int getReadMsgId() {
    return readMessageId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("last_read_msg_time")
  public long getLastReadMsgTime() {
    return readMessageTime;
  }

  @Override
  @com.google.gson.annotations.SerializedName("unreads")
  public UnreadInboxTabInfoData getUnreads() {
    return unreadCount;
  }

  @Override
  @com.google.gson.annotations.SerializedName("updates")
  public List<InboxUpdateData> getUpdates() {
    return updates;
  }

  @Override
  public String toString() {
    return "InboxDataWrapper{"
        + "readMessageId=" + readMessageId + ", "
        + "readMessageTime=" + readMessageTime + ", "
        + "activeSubPage=" + activeSubPage + ", "
        + "messages=" + messages + ", "
        + "updates=" + updates + ", "
        + "unreadCount=" + unreadCount
        + "}";
  }

}
