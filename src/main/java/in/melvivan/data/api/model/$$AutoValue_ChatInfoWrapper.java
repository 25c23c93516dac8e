/*
 * Wraps a single chat value that may be null. Equals treats two nulls as equal, and hashCode maps
 * null to 0, giving 1000003 in that case.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ChatInfoWrapper extends ChatInfoWrapper {

  private final ChatData chatData;

  $$AutoValue_ChatInfoWrapper(
      ChatData chatData) {
    // Stored as passed, with no null check.
    this.chatData = chatData;
  }

  @Override
  public ChatData getChat() {
    return chatData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatInfoWrapper) {
      ChatInfoWrapper that = (ChatInfoWrapper) o;
      return (this.chatData == null ? that.getChat() == null : this.chatData.equals(that.getChat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (chatData == null) ? 0 : this.chatData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChatInfoWrapper{"
        + "chatData=" + chatData
        + "}";
  }

}
