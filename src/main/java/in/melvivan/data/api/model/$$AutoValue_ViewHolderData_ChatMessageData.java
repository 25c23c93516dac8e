/*
 * Immutable value pairing a MessageData with the mine flag. Equals, hashCode and toString are all
 * derived from exactly these two values, so two cards holding equal messages and the same flag act
 * as one key.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ChatMessageData extends ViewHolderData.ChatMessageData {

  private final MessageData message;
  private final boolean mine;

  $$AutoValue_ViewHolderData_ChatMessageData(MessageData message, boolean mine) {
    this.message = message;
    this.mine = mine;
  }

  @Override
  public MessageData getMessage() {
    return message;
  }

  @Override
  public boolean isMine() {
    return mine;
  }

  @Override
  public String toString() {
    return "ChatMessageData{"
        + "message=" + message
        + ", mine=" + mine
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ChatMessageData) {
      ViewHolderData.ChatMessageData that = (ViewHolderData.ChatMessageData) o;
      // A null message matches only a null message; otherwise MessageData.equals decides, and then
      // the flags must agree.
      return (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.mine == that.isMine());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= mine ? 1231 : 1237;
    return h$;
  }

}
