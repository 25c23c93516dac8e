/*
 * Keeps sixteen message properties in final fields that are set once by the constructor and read
 * back through getters. The class is abstract, so objects exist only through a concrete subclass
 * that passes all sixteen values up to this constructor. equals reads the other object only
 * through its getters, so it can match any MessageInfoData. hashCode mixes the same sixteen
 * values, so two of these objects that are equal also get the same hash.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for MessageInfoData: one final field per property, in the constructor order of $AutoValue_MessageInfoData. */
abstract class $$AutoValue_MessageInfoData extends MessageInfoData {

  private final String title;
  /**
   * quotedAuthorId, recipientId, quotedId and senderId are plain ints. They can never be null,
   * equals compares them with ==, and the constructor accepts any int, including 0 and negatives.
   */
  private final int quotedAuthorId;
  private final String quotedAuthorName;
  private final String reactions;
  private final String content;
  private final int recipientId;
  private final int quotedId;
  private final String quotedMessage;
  private final String thumbUrl;
  private final String largeUrl;
  private final String senderUsername;
  private final String senderName;
  private final int senderId;
  private final String threadId;
  private final String senderDisplayName;
  /**
   * createdAt holds the Date reference passed in, and its getter hands back that same object.
   * Equality uses Date.equals, which compares only the millisecond time.
   */
  private final Date createdAt;

  /**
   * Stores each argument straight into its field with no checks, so null strings and a null date
   * are kept as given. Many neighbouring parameters are Strings, such as senderUsername,
   * senderName and threadId, so passing two of them in swapped order still compiles and silently
   * mixes them up.
   */
  $$AutoValue_MessageInfoData(String title, int quotedAuthorId, String quotedAuthorName, String reactions, String content, int recipientId, int quotedId, String quotedMessage, String thumbUrl, String largeUrl, String senderUsername, String senderName, int senderId, String threadId, String senderDisplayName, Date createdAt) {
    this.title = title;
    this.quotedAuthorId = quotedAuthorId;
    this.quotedAuthorName = quotedAuthorName;
    this.reactions = reactions;
    this.content = content;
    this.recipientId = recipientId;
    this.quotedId = quotedId;
    this.quotedMessage = quotedMessage;
    this.thumbUrl = thumbUrl;
    this.largeUrl = largeUrl;
    this.senderUsername = senderUsername;
    this.senderName = senderName;
    this.senderId = senderId;
    this.threadId = threadId;
    this.senderDisplayName = senderDisplayName;
    this.createdAt = createdAt;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getQuotedAuthorId() {
    return quotedAuthorId;
  }

  @Override
  public String getQuotedAuthorName() {
    return quotedAuthorName;
  }

  @Override
  public String getReactions() {
    return reactions;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public int getRecipientId() {
    return recipientId;
  }

  @Override
  public int getQuotedId() {
    return quotedId;
  }

  @Override
  public String getQuotedMessage() {
    return quotedMessage;
  }

  @Override
  public String getThumbUrl() {
    return thumbUrl;
  }

  @Override
  public String getLargeUrl() {
    return largeUrl;
  }

  @Override
  public String getSenderUsername() {
    return senderUsername;
  }

  @Override
  public String getSenderName() {
    return senderName;
  }

  @Override
  public int getSenderId() {
    return senderId;
  }

  @Override
  public String getThreadId() {
    return threadId;
  }

  @Override
  public String getSenderDisplayName() {
    return senderDisplayName;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order. String concatenation turns a null reference into
    // the text null, and createdAt appears through Date.toString.
    return "MessageInfoData{"
        + "title=" + title
        + ", quotedAuthorId=" + quotedAuthorId
        + ", quotedAuthorName=" + quotedAuthorName
        + ", reactions=" + reactions
        + ", content=" + content
        + ", recipientId=" + recipientId
        + ", quotedId=" + quotedId
        + ", quotedMessage=" + quotedMessage
        + ", thumbUrl=" + thumbUrl
        + ", largeUrl=" + largeUrl
        + ", senderUsername=" + senderUsername
        + ", senderName=" + senderName
        + ", senderId=" + senderId
        + ", threadId=" + threadId
        + ", senderDisplayName=" + senderDisplayName
        + ", createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Comparing an object with itself returns true here before any field is read.
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and reaches return false. Any other
    // MessageInfoData passes, because its values are read only through getters.
    if (o instanceof MessageInfoData) {
      MessageInfoData that = (MessageInfoData) o;
      // A reference field matches when both sides are null or when equals on this side returns
      // true. The null test on this side comes first, so equals is never called on a null field.
      // The && chain stops at the first field that differs.
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.quotedAuthorId == that.getQuotedAuthorId()
          && (this.quotedAuthorName == null ? that.getQuotedAuthorName() == null : this.quotedAuthorName.equals(that.getQuotedAuthorName()))
          && (this.reactions == null ? that.getReactions() == null : this.reactions.equals(that.getReactions()))
          && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
          && this.recipientId == that.getRecipientId()
          && this.quotedId == that.getQuotedId()
          && (this.quotedMessage == null ? that.getQuotedMessage() == null : this.quotedMessage.equals(that.getQuotedMessage()))
          && (this.thumbUrl == null ? that.getThumbUrl() == null : this.thumbUrl.equals(that.getThumbUrl()))
          && (this.largeUrl == null ? that.getLargeUrl() == null : this.largeUrl.equals(that.getLargeUrl()))
          && (this.senderUsername == null ? that.getSenderUsername() == null : this.senderUsername.equals(that.getSenderUsername()))
          && (this.senderName == null ? that.getSenderName() == null : this.senderName.equals(that.getSenderName()))
          && this.senderId == that.getSenderId()
          && (this.threadId == null ? that.getThreadId() == null : this.threadId.equals(that.getThreadId()))
          && (this.senderDisplayName == null ? that.getSenderDisplayName() == null : this.senderDisplayName.equals(that.getSenderDisplayName()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
    // hash. A null reference counts as 0 and an int counts as its own value. With a null title,
    // the first two steps give 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003. Later
    // multiplications overflow and wrap, which int arithmetic allows. Because each multiply comes
    // before the next XOR, the result depends on field order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= quotedAuthorId;
    h$ *= 1000003;
    h$ ^= (quotedAuthorName == null) ? 0 : quotedAuthorName.hashCode();
    h$ *= 1000003;
    h$ ^= (reactions == null) ? 0 : reactions.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= recipientId;
    h$ *= 1000003;
    h$ ^= quotedId;
    h$ *= 1000003;
    h$ ^= (quotedMessage == null) ? 0 : quotedMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (largeUrl == null) ? 0 : largeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (senderUsername == null) ? 0 : senderUsername.hashCode();
    h$ *= 1000003;
    h$ ^= (senderName == null) ? 0 : senderName.hashCode();
    h$ *= 1000003;
    h$ ^= senderId;
    h$ *= 1000003;
    h$ ^= (threadId == null) ? 0 : threadId.hashCode();
    h$ *= 1000003;
    h$ ^= (senderDisplayName == null) ? 0 : senderDisplayName.hashCode();
    h$ *= 1000003;
    // createdAt contributes Date.hashCode, which depends only on the millisecond time, the same
    // value that Date.equals compares above.
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    return h$;
  }
}
