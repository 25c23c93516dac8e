package in.melvivan.data.api.model;

import java.util.Date;

/**
 * Inbox message value. The five reference fields are rejected when null, so equals and hashCode
 * below dereference them without null checks.
 */
abstract class $$AutoValue_InboxMessageData extends InboxMessageData {

  private final int id;

  private final int recipientId;

  private final int senderId;

  private final String senderThumbUrl;

  private final String message;

  private final int type;

  private final String metaData;

  private final int read;

  private final Date time;

  private final String route;

  /**
   * The int fields id, recipientId, senderId, type and read accept any value, including 0. Only
   * the String and Date arguments are checked.
   */
  $$AutoValue_InboxMessageData(int id, int recipientId, int senderId, String senderThumbUrl, String message,
      int type, String metaData, int read, Date time, String route) {
    this.id = id;
    this.recipientId = recipientId;
    this.senderId = senderId;
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one.
    if (senderThumbUrl == null) {
      throw new NullPointerException("Null senderThumbUrl");
    }
    this.senderThumbUrl = senderThumbUrl;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.type = type;
    if (metaData == null) {
      throw new NullPointerException("Null metaData");
    }
    this.metaData = metaData;
    this.read = read;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any InboxMessageData by its getters. content, kind, status and createdAt are
    // compared against message, type, read and time.
    if (o instanceof InboxMessageData) {
      InboxMessageData that = (InboxMessageData) o;
      return (this.id == that.getId())
           && (this.recipientId == that.getRecipientId())
           && (this.senderId == that.getSenderId())
           && (this.senderThumbUrl.equals(that.getSenderThumbUrl()))
           && (this.message.equals(that.getContent()))
           && (this.type == that.getKind())
           && (this.metaData.equals(that.getMetadata()))
           && (this.read == that.getStatus())
           && (this.time.equals(that.getCreatedAt()))
           && (this.route.equals(that.getRouteUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each xor keeps field order significant. Int overflow wraps
    // silently and is expected here.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.recipientId;
    h *= 1000003;
    h ^= this.senderId;
    h *= 1000003;
    h ^= this.senderThumbUrl.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= this.metaData.hashCode();
    h *= 1000003;
    h ^= this.read;
    h *= 1000003;
    // Two equal Dates give equal hashes, which keeps this consistent with the equals check on
    // time.
    h ^= this.time.hashCode();
    h *= 1000003;
    h ^= this.route.hashCode();
    return h;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getContent() {
    return message;
  }

  @Override
  @com.google.gson.annotations.SerializedName("metadata")
  public String getMetadata() {
    return metaData;
  }

  @Override
  public int getStatus() {
    return read;
  }

  @Override
  @com.google.gson.annotations.SerializedName("recipient_id")
  public int getRecipientId() {
    return recipientId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("route_url")
  public String getRouteUrl() {
    return route;
  }

  @Override
  @com.google.gson.annotations.SerializedName("sender_id")
  public int getSenderId() {
    return senderId;
  }

  @Override
  @com.google.gson.annotations.SerializedName("sender_thumb_url")
  public String getSenderThumbUrl() {
    return senderThumbUrl;
  }

  @Override
  public Date getCreatedAt() {
    return time;
  }

  @Override
  public int getKind() {
    return type;
  }

  @Override
  public String toString() {
    return "InboxMessageData{"
        + "id=" + id + ", "
        + "recipientId=" + recipientId + ", "
        + "senderId=" + senderId + ", "
        + "senderThumbUrl=" + senderThumbUrl + ", "
        + "message=" + message + ", "
        + "type=" + type + ", "
        + "metaData=" + metaData + ", "
        + "read=" + read + ", "
        + "time=" + time + ", "
        + "route=" + route
        + "}";
  }

}
