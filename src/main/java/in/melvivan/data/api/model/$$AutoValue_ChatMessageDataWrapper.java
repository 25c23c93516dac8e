/*
 * Holds a required list of messages and two ints. getLimit returns the int stored as status, and
 * getOffset returns the one stored as blockRelation. Equals and hashCode use all three values in
 * that order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ChatMessageDataWrapper extends ChatMessageDataWrapper {

  private final List<MessageData> messageDataList;

  private final int status;

  private final int blockRelation;

  $$AutoValue_ChatMessageDataWrapper(
      List<MessageData> messageDataList,
      int status,
      int blockRelation) {
    // Only the list is checked, since the two ints are primitives and cannot be null.
    if (messageDataList == null) {
      throw new NullPointerException("Null messageDataList");
    }
    this.messageDataList = messageDataList;
    this.status = status;
    this.blockRelation = blockRelation;
  }

  @Override
  @SerializedName("messages")
  public List<MessageData> getMessages() {
    return messageDataList;
  }

  @Override
  public int getLimit() {
    return status;
  }

  @Override
  public int getOffset() {
    return blockRelation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatMessageDataWrapper) {
      ChatMessageDataWrapper that = (ChatMessageDataWrapper) o;
      // Accepts any ChatMessageDataWrapper, comparing status with getLimit and blockRelation with
      // getOffset.
      return (this.messageDataList.equals(that.getMessages()))
           && (this.status == that.getLimit())
           && (this.blockRelation == that.getOffset());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.messageDataList.hashCode();
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.blockRelation;
    return h;
  }

  @Override
  public String toString() {
    // Prints the ints under their field names, status and blockRelation, rather than as limit and
    // offset.
    return "ChatMessageDataWrapper{"
        + "messageDataList=" + messageDataList + ", "
        + "status=" + status + ", "
        + "blockRelation=" + blockRelation
        + "}";
  }

}
