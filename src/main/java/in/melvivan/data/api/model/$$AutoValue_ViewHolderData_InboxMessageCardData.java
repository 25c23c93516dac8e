/*
 * Immutable value pairing an InboxMessageData with the isRead flag. Both decide equality, hashing
 * and the text form, so the read and unread forms of one message are distinct values.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_InboxMessageCardData extends ViewHolderData.InboxMessageCardData {

  private final InboxMessageData messageData;
  private final boolean isRead;

  $$AutoValue_ViewHolderData_InboxMessageCardData(InboxMessageData messageData, boolean isRead) {
    this.messageData = messageData;
    this.isRead = isRead;
  }

  @Override
  public InboxMessageData getMessage() {
    // Returns the messageData field under the name getMessage(), the accessor equals reads from
    // the other object.
    return messageData;
  }

  @Override
  public boolean isRead() {
    return isRead;
  }

  @Override
  public String toString() {
    return "InboxMessageCardData{"
        + "messageData=" + messageData
        + ", isRead=" + isRead
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.InboxMessageCardData) {
      ViewHolderData.InboxMessageCardData that = (ViewHolderData.InboxMessageCardData) o;
      // The message is compared first, null-safely with null matching only null, and then the
      // flags.
      return (this.messageData == null ? that.getMessage() == null : this.messageData.equals(that.getMessage()))
          && (this.isRead == that.isRead());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (messageData == null) ? 0 : messageData.hashCode();
    h$ *= 1000003;
    // Read adds 1231 and unread adds 1237.
    h$ ^= isRead ? 1231 : 1237;
    return h$;
  }

}
