/*
 * Holds one message with nineteen properties as one immutable value. They cover ids for the
 * message, sender, recipient, quoted message and quoted author; the quoted message and its
 * author's names and thumbnail; thumbUrl and largeUrl; reactions, type, content and creation time;
 * and the sender's names and thumbnail. A value is made either directly through the constructor,
 * which accepts null, or through the nested Builder, whose build() creates an
 * AutoValue_MessageData only once every property holds a non-null value. Adding a property means
 * changing the constructor, equals, hashCode, toString and the Builder's setter and missing check
 * together.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for MessageData: one final field per property, in the constructor order of $AutoValue_MessageData. */
abstract class $$AutoValue_MessageData extends MessageData {

  /**
   * The five int properties (id, senderId, recipientId, quotedId, quotedAuthorId) cannot be null
   * here. The Builder keeps them boxed so it can tell whether they were set.
   */
  private final int id;
  /**
   * threadId is a String, unlike the other ids, so equals compares it with a null-safe equals
   * rather than ==.
   */
  private final String threadId;
  private final int senderId;
  private final int recipientId;
  private final int quotedId;
  private final String quotedMessage;
  private final int quotedAuthorId;
  private final String quotedAuthorName;
  private final String quotedAuthorDisplayName;
  private final String quotedAuthorThumbUrl;
  private final String thumbUrl;
  private final String largeUrl;
  private final String reactions;
  private final String type;
  private final String content;
  /**
   * createdAt is a mutable Date held by reference. Changing it after construction changes the
   * equals and hashCode results of this value.
   */
  private final Date createdAt;
  private final String senderUsername;
  private final String senderDisplayName;
  private final String senderThumbUrl;

  /**
   * Arguments are assigned in order with no checks. Many of the nineteen positional parameters
   * share a type, so a swapped pair of ints or strings compiles without complaint. build() passes
   * them in exactly this order.
   */
  $$AutoValue_MessageData(int id, String threadId, int senderId, int recipientId, int quotedId, String quotedMessage, int quotedAuthorId, String quotedAuthorName, String quotedAuthorDisplayName, String quotedAuthorThumbUrl, String thumbUrl, String largeUrl, String reactions, String type, String content, Date createdAt, String senderUsername, String senderDisplayName, String senderThumbUrl) {
    this.id = id;
    this.threadId = threadId;
    this.senderId = senderId;
    this.recipientId = recipientId;
    this.quotedId = quotedId;
    this.quotedMessage = quotedMessage;
    this.quotedAuthorId = quotedAuthorId;
    this.quotedAuthorName = quotedAuthorName;
    this.quotedAuthorDisplayName = quotedAuthorDisplayName;
    this.quotedAuthorThumbUrl = quotedAuthorThumbUrl;
    this.thumbUrl = thumbUrl;
    this.largeUrl = largeUrl;
    this.reactions = reactions;
    this.type = type;
    this.content = content;
    this.createdAt = createdAt;
    this.senderUsername = senderUsername;
    this.senderDisplayName = senderDisplayName;
    this.senderThumbUrl = senderThumbUrl;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getThreadId() {
    return threadId;
  }

  @Override
  public int getSenderId() {
    return senderId;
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
  public int getQuotedAuthorId() {
    return quotedAuthorId;
  }

  @Override
  public String getQuotedAuthorName() {
    return quotedAuthorName;
  }

  @Override
  public String getQuotedAuthorDisplayName() {
    return quotedAuthorDisplayName;
  }

  @Override
  public String getQuotedAuthorThumbUrl() {
    return quotedAuthorThumbUrl;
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
  public String getReactions() {
    return reactions;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public String getSenderUsername() {
    return senderUsername;
  }

  @Override
  public String getSenderDisplayName() {
    return senderDisplayName;
  }

  @Override
  public String getSenderThumbUrl() {
    return senderThumbUrl;
  }

  @Override
  public String toString() {
    // Prints all nineteen fields in declaration order, including the full text of content and
    // quotedMessage.
    return "MessageData{"
        + "id=" + id
        + ", threadId=" + threadId
        + ", senderId=" + senderId
        + ", recipientId=" + recipientId
        + ", quotedId=" + quotedId
        + ", quotedMessage=" + quotedMessage
        + ", quotedAuthorId=" + quotedAuthorId
        + ", quotedAuthorName=" + quotedAuthorName
        + ", quotedAuthorDisplayName=" + quotedAuthorDisplayName
        + ", quotedAuthorThumbUrl=" + quotedAuthorThumbUrl
        + ", thumbUrl=" + thumbUrl
        + ", largeUrl=" + largeUrl
        + ", reactions=" + reactions
        + ", type=" + type
        + ", content=" + content
        + ", createdAt=" + createdAt
        + ", senderUsername=" + senderUsername
        + ", senderDisplayName=" + senderDisplayName
        + ", senderThumbUrl=" + senderThumbUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageData) {
      MessageData that = (MessageData) o;
      // The checks run in declaration order and stop at the first difference. Ints compare with
      // ==, and references with a null-safe equals. createdAt compares through Date.equals, that
      // is, by millisecond value.
      return this.id == that.getId()
          && (this.threadId == null ? that.getThreadId() == null : this.threadId.equals(that.getThreadId()))
          && this.senderId == that.getSenderId()
          && this.recipientId == that.getRecipientId()
          && this.quotedId == that.getQuotedId()
          && (this.quotedMessage == null ? that.getQuotedMessage() == null : this.quotedMessage.equals(that.getQuotedMessage()))
          && this.quotedAuthorId == that.getQuotedAuthorId()
          && (this.quotedAuthorName == null ? that.getQuotedAuthorName() == null : this.quotedAuthorName.equals(that.getQuotedAuthorName()))
          && (this.quotedAuthorDisplayName == null ? that.getQuotedAuthorDisplayName() == null : this.quotedAuthorDisplayName.equals(that.getQuotedAuthorDisplayName()))
          && (this.quotedAuthorThumbUrl == null ? that.getQuotedAuthorThumbUrl() == null : this.quotedAuthorThumbUrl.equals(that.getQuotedAuthorThumbUrl()))
          && (this.thumbUrl == null ? that.getThumbUrl() == null : this.thumbUrl.equals(that.getThumbUrl()))
          && (this.largeUrl == null ? that.getLargeUrl() == null : this.largeUrl.equals(that.getLargeUrl()))
          && (this.reactions == null ? that.getReactions() == null : this.reactions.equals(that.getReactions()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.senderUsername == null ? that.getSenderUsername() == null : this.senderUsername.equals(that.getSenderUsername()))
          && (this.senderDisplayName == null ? that.getSenderDisplayName() == null : this.senderDisplayName.equals(that.getSenderDisplayName()))
          && (this.senderThumbUrl == null ? that.getSenderThumbUrl() == null : this.senderThumbUrl.equals(that.getSenderThumbUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field takes one step: multiply by 1000003, then XOR the field in. The product overflows
    // int within the first few steps and wraps. A null field XORs in 0 but still takes its
    // multiply, so where a field sits in the sequence still shapes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (threadId == null) ? 0 : threadId.hashCode();
    h$ *= 1000003;
    h$ ^= senderId;
    h$ *= 1000003;
    h$ ^= recipientId;
    h$ *= 1000003;
    h$ ^= quotedId;
    h$ *= 1000003;
    h$ ^= (quotedMessage == null) ? 0 : quotedMessage.hashCode();
    h$ *= 1000003;
    h$ ^= quotedAuthorId;
    h$ *= 1000003;
    h$ ^= (quotedAuthorName == null) ? 0 : quotedAuthorName.hashCode();
    h$ *= 1000003;
    h$ ^= (quotedAuthorDisplayName == null) ? 0 : quotedAuthorDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (quotedAuthorThumbUrl == null) ? 0 : quotedAuthorThumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (largeUrl == null) ? 0 : largeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (reactions == null) ? 0 : reactions.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (senderUsername == null) ? 0 : senderUsername.hashCode();
    h$ *= 1000003;
    h$ ^= (senderDisplayName == null) ? 0 : senderDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (senderThumbUrl == null) ? 0 : senderThumbUrl.hashCode();
    return h$;
  }

  /**
   * Collects every property; build() throws IllegalStateException naming those never set.
   */
  static final class Builder implements MessageData.Builder {
    /**
     * These are boxed Integer rather than int so that null can mean "never set". The int setters
     * autobox, and build() checks these for null before they unbox into the constructor's int
     * parameters.
     */
    private Integer id;
    private String threadId;
    private Integer senderId;
    private Integer recipientId;
    private Integer quotedId;
    private String quotedMessage;
    private Integer quotedAuthorId;
    private String quotedAuthorName;
    private String quotedAuthorDisplayName;
    private String quotedAuthorThumbUrl;
    private String thumbUrl;
    private String largeUrl;
    private String reactions;
    private String type;
    private String content;
    private Date createdAt;
    private String senderUsername;
    private String senderDisplayName;
    private String senderThumbUrl;

    /**
     * Each setter only stores its value and returns this. A second call replaces the first, and
     * nothing is checked until build().
     */
    @Override
    public MessageData.Builder setId(int id) {
      this.id = id;
      return this;
    }

    /**
     * String setters accept null without complaint. A null left here makes build() report the
     * property as missing, so passing null is the same as never calling the setter.
     */
    @Override
    public MessageData.Builder setThreadId(String threadId) {
      this.threadId = threadId;
      return this;
    }

    @Override
    public MessageData.Builder setSenderId(int senderId) {
      this.senderId = senderId;
      return this;
    }

    @Override
    public MessageData.Builder setRecipientId(int recipientId) {
      this.recipientId = recipientId;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedId(int quotedId) {
      this.quotedId = quotedId;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedMessage(String quotedMessage) {
      this.quotedMessage = quotedMessage;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedAuthorId(int quotedAuthorId) {
      this.quotedAuthorId = quotedAuthorId;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedAuthorName(String quotedAuthorName) {
      this.quotedAuthorName = quotedAuthorName;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedAuthorDisplayName(String quotedAuthorDisplayName) {
      this.quotedAuthorDisplayName = quotedAuthorDisplayName;
      return this;
    }

    @Override
    public MessageData.Builder setQuotedAuthorThumbUrl(String quotedAuthorThumbUrl) {
      this.quotedAuthorThumbUrl = quotedAuthorThumbUrl;
      return this;
    }

    @Override
    public MessageData.Builder setThumbUrl(String thumbUrl) {
      this.thumbUrl = thumbUrl;
      return this;
    }

    @Override
    public MessageData.Builder setLargeUrl(String largeUrl) {
      this.largeUrl = largeUrl;
      return this;
    }

    @Override
    public MessageData.Builder setReactions(String reactions) {
      this.reactions = reactions;
      return this;
    }

    @Override
    public MessageData.Builder setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public MessageData.Builder setContent(String content) {
      this.content = content;
      return this;
    }

    /**
     * The Date is stored by reference, so the built MessageData shares the same Date object with
     * the caller.
     */
    @Override
    public MessageData.Builder setCreatedAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public MessageData.Builder setSenderUsername(String senderUsername) {
      this.senderUsername = senderUsername;
      return this;
    }

    @Override
    public MessageData.Builder setSenderDisplayName(String senderDisplayName) {
      this.senderDisplayName = senderDisplayName;
      return this;
    }

    @Override
    public MessageData.Builder setSenderThumbUrl(String senderThumbUrl) {
      this.senderThumbUrl = senderThumbUrl;
      return this;
    }

    @Override
    public MessageData build() {
      // Every unset property is collected before failing. For a builder with only id and content
      // set, the message lists the other seventeen names, in declaration order, after "Missing
      // required properties:".
      String missing = "";
      // The int properties show up here only if their setter was never called. Any int passed in,
      // 0 included, counts as set.
      if (this.id == null) {
        missing += " id";
      }
      if (this.threadId == null) {
        missing += " threadId";
      }
      if (this.senderId == null) {
        missing += " senderId";
      }
      if (this.recipientId == null) {
        missing += " recipientId";
      }
      if (this.quotedId == null) {
        missing += " quotedId";
      }
      if (this.quotedMessage == null) {
        missing += " quotedMessage";
      }
      if (this.quotedAuthorId == null) {
        missing += " quotedAuthorId";
      }
      if (this.quotedAuthorName == null) {
        missing += " quotedAuthorName";
      }
      if (this.quotedAuthorDisplayName == null) {
        missing += " quotedAuthorDisplayName";
      }
      if (this.quotedAuthorThumbUrl == null) {
        missing += " quotedAuthorThumbUrl";
      }
      if (this.thumbUrl == null) {
        missing += " thumbUrl";
      }
      if (this.largeUrl == null) {
        missing += " largeUrl";
      }
      if (this.reactions == null) {
        missing += " reactions";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.senderUsername == null) {
        missing += " senderUsername";
      }
      if (this.senderDisplayName == null) {
        missing += " senderDisplayName";
      }
      if (this.senderThumbUrl == null) {
        missing += " senderThumbUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox to int here; the checks above rule out null, so unboxing cannot
      // throw. The builder keeps its state, so calling build() again returns another instance that
      // is equal but distinct.
      return new AutoValue_MessageData(id, threadId, senderId, recipientId, quotedId, quotedMessage, quotedAuthorId, quotedAuthorName, quotedAuthorDisplayName, quotedAuthorThumbUrl, thumbUrl, largeUrl, reactions, type, content, createdAt, senderUsername, senderDisplayName, senderThumbUrl);
    }
  }
}
