/*
 * Pairs a required list of chats with a request count; the constructor rejects a null list, so
 * equals and hashCode use it without null tests.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ChatDataWrapper extends ChatDataWrapper {

  private final List<ChatData> chatDataList;

  /**
   * A plain int, compared with == and XORed straight into the hash.
   */
  private final int chatRequestCount;

  $$AutoValue_ChatDataWrapper(
      List<ChatData> chatDataList,
      int chatRequestCount) {
    if (chatDataList == null) {
      throw new NullPointerException("Null chatDataList");
    }
    this.chatDataList = chatDataList;
    this.chatRequestCount = chatRequestCount;
  }

  @Override
  @SerializedName("chats")
  public List<ChatData> getChats() {
    return chatDataList;
  }

  @Override
  @SerializedName("chat_request_count")
  public int getChatRequestCount() {
    return chatRequestCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatDataWrapper) {
      ChatDataWrapper that = (ChatDataWrapper) o;
      return (this.chatDataList.equals(that.getChats()))
           && (this.chatRequestCount == that.getChatRequestCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty chat list, whose hash is 1, and a count of 0: 1000003 ^ 1 = 1000002,
    // multiplying by 1000003 wraps to -722379962, and XOR with 0 leaves -722379962.
    int h = 1;
    h *= 1000003;
    h ^= this.chatDataList.hashCode();
    h *= 1000003;
    h ^= this.chatRequestCount;
    return h;
  }

  @Override
  public String toString() {
    // Prints the count under the label chatRequestsCount, which has one more s than the field
    // name.
    return "ChatDataWrapper{"
        + "chatDataList=" + chatDataList + ", "
        + "chatRequestsCount=" + chatRequestCount
        + "}";
  }

}
