/*
 * Holds fifteen values of one chat item: ids, a thread id, two text fields, the other party's
 * name, display name and thumbnail, read counters, a status, a timestamp and an optional Integer.
 * The constructor rejects null for every String and for the Date, leaving chatterQualified as the
 * only nullable value. Equals, hashCode and toString go through the fields in constructor order.
 * Several getters carry JSON names, and some of them list an alternate key.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_ChatData extends ChatData {

  /**
   * Returned by getChatId.
   */
  private final int id;

  private final String threadId;

  private final int senderId;

  private final int recipientId;

  /**
   * Returned by getMessageText; must be non-null.
   */
  private final String content;

  /**
   * Returned by getBody and kept apart from content; both are required.
   */
  private final String body;

  private final int chatterId;

  private final String chatterName;

  private final String chatterDisplayName;

  private final String chatterThumbUrl;

  private final int unReadCount;

  private final int lastReadMessageId;

  private final int status;

  /**
   * Returned by getTimestamp; must be non-null.
   */
  private final java.util.Date time;

  /**
   * A boxed Integer, so null is allowed, and equality is by value through Integer.equals rather
   * than by reference.
   */
  private final Integer chatterQualified;

  /**
   * Each getter returns the field at the same constructor position. For example, getStatus returns
   * chatterId and getMessageType returns status.
   */
  $$AutoValue_ChatData(
      int id,
      String threadId,
      int senderId,
      int recipientId,
      String content,
      String body,
      int chatterId,
      String chatterName,
      String chatterDisplayName,
      String chatterThumbUrl,
      int unReadCount,
      int lastReadMessageId,
      int status,
      java.util.Date time,
      Integer chatterQualified) {
    // Null checks run in argument order, and the first null String or Date ends construction with
    // its name in the message.
    this.id = id;
    if (threadId == null) {
      throw new NullPointerException("Null threadId");
    }
    this.threadId = threadId;
    this.senderId = senderId;
    this.recipientId = recipientId;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    this.chatterId = chatterId;
    if (chatterName == null) {
      throw new NullPointerException("Null chatterName");
    }
    this.chatterName = chatterName;
    if (chatterDisplayName == null) {
      throw new NullPointerException("Null chatterDisplayName");
    }
    this.chatterDisplayName = chatterDisplayName;
    if (chatterThumbUrl == null) {
      throw new NullPointerException("Null chatterThumbUrl");
    }
    this.chatterThumbUrl = chatterThumbUrl;
    this.unReadCount = unReadCount;
    this.lastReadMessageId = lastReadMessageId;
    this.status = status;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    this.chatterQualified = chatterQualified;
  }

  /**
   * Not every getter carries a JSON name: getChatId, getMessageText, getBody, getStatus,
   * getChatterDisplayName, getMessageType and getTimestamp have none.
   */
  @Override
  public int getChatId() {
    return id;
  }

  @Override
  @SerializedName(alternate = "session_id", value = "thread_id")
  public String getThreadId() {
    return threadId;
  }

  @Override
  @SerializedName(alternate = "user_id", value = "sender_id")
  public int getSenderId() {
    return senderId;
  }

  @Override
  @SerializedName("recipient_id")
  public int getRecipientId() {
    return recipientId;
  }

  @Override
  public String getMessageText() {
    return content;
  }

  @Override
  public String getBody() {
    return body;
  }

  @Override
  public int getStatus() {
    return chatterId;
  }

  @Override
  @SerializedName(alternate = "username", value = "chatterName")
  public String getChatterName() {
    return chatterName;
  }

  @Override
  public String getChatterDisplayName() {
    return chatterDisplayName;
  }

  @Override
  @SerializedName(alternate = "thumb_url", value = "chatterThumbUrl")
  public String getChatterThumbUrl() {
    return chatterThumbUrl;
  }

  @Override
  @SerializedName("unread_count")
  public int getUnreadCount() {
    return unReadCount;
  }

  @Override
  @SerializedName("last_read_msg_id")
  public int getLastReadMessageId() {
    return lastReadMessageId;
  }

  @Override
  public int getMessageType() {
    return status;
  }

  @Override
  public java.util.Date getTimestamp() {
    return time;
  }

  @Override
  @SerializedName("chatterQualified")
  public Integer getChatterQualified() {
    return chatterQualified;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChatData and compares through its getters, so each field is compared with the
    // getter this class returns it from.
    if (o instanceof ChatData) {
      ChatData that = (ChatData) o;
      // Only chatterQualified needs a null branch, because the constructor has rejected null for
      // the other references.
      return (this.id == that.getChatId())
           && (this.threadId.equals(that.getThreadId()))
           && (this.senderId == that.getSenderId())
           && (this.recipientId == that.getRecipientId())
           && (this.content.equals(that.getMessageText()))
           && (this.body.equals(that.getBody()))
           && (this.chatterId == that.getStatus())
           && (this.chatterName.equals(that.getChatterName()))
           && (this.chatterDisplayName.equals(that.getChatterDisplayName()))
           && (this.chatterThumbUrl.equals(that.getChatterThumbUrl()))
           && (this.unReadCount == that.getUnreadCount())
           && (this.lastReadMessageId == that.getLastReadMessageId())
           && (this.status == that.getMessageType())
           && (this.time.equals(that.getTimestamp()))
           && (this.chatterQualified == null ? that.getChatterQualified() == null : this.chatterQualified.equals(that.getChatterQualified()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each of the fifteen fields; the nullable Integer adds
    // 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.threadId.hashCode();
    h *= 1000003;
    h ^= this.senderId;
    h *= 1000003;
    h ^= this.recipientId;
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    h ^= this.chatterId;
    h *= 1000003;
    h ^= this.chatterName.hashCode();
    h *= 1000003;
    h ^= this.chatterDisplayName.hashCode();
    h *= 1000003;
    h ^= this.chatterThumbUrl.hashCode();
    h *= 1000003;
    h ^= this.unReadCount;
    h *= 1000003;
    h ^= this.lastReadMessageId;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.time.hashCode();
    h *= 1000003;
    h ^= (chatterQualified == null) ? 0 : this.chatterQualified.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels follow field names, so the value of getStatus prints as chatterId and the value of
    // getMessageType prints as status.
    return "ChatData{"
        + "id=" + id + ", "
        + "threadId=" + threadId + ", "
        + "senderId=" + senderId + ", "
        + "recipientId=" + recipientId + ", "
        + "content=" + content + ", "
        + "body=" + body + ", "
        + "chatterId=" + chatterId + ", "
        + "chatterName=" + chatterName + ", "
        + "chatterDisplayName=" + chatterDisplayName + ", "
        + "chatterThumbUrl=" + chatterThumbUrl + ", "
        + "unReadCount=" + unReadCount + ", "
        + "lastReadMessageId=" + lastReadMessageId + ", "
        + "status=" + status + ", "
        + "time=" + time + ", "
        + "chatterQualified=" + chatterQualified
        + "}";
  }

}
