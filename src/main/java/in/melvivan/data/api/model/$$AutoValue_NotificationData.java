/*
 * Holds nineteen notification properties in final fields filled by one constructor and exposed
 * through getters. toString, equals and hashCode each cover all nineteen in declaration order.
 * equals reads the other object only through its getters, so it works against any
 * NotificationData, and equal objects of this class get equal hashes.
 */
package in.melvivan.data.api.model;

/** Value holder for NotificationData: one final field per property, in the constructor order of $AutoValue_NotificationData. */
abstract class $$AutoValue_NotificationData extends NotificationData {

  private final String tag;
  private final String group;
  /**
   * count, type, status, badge, priority, fetchPolicy and payloadType are plain ints. They cannot
   * be null, nothing here checks their range, and equals compares them with ==.
   */
  private final int count;
  private final String action;
  private final String body;
  private final String subtitle;
  private final String imageUrl;
  private final int type;
  private final String title;
  private final int status;
  private final String channel;
  private final String message;
  private final int badge;
  private final int priority;
  private final int fetchPolicy;
  /**
   * timestamp is the only 64-bit field. equals compares it with ==, and hashCode folds it down to
   * 32 bits.
   */
  private final long timestamp;
  private final String routeUrl;
  /**
   * actionUrls is one String, so it matches another value only when the whole text is identical.
   */
  private final String actionUrls;
  private final int payloadType;

  /**
   * Stores each argument without checks. Neighbouring parameters often share a type: body,
   * subtitle and imageUrl are all Strings, and badge, priority and fetchPolicy are all ints. A
   * caller that swaps two of them still compiles.
   */
  $$AutoValue_NotificationData(String tag, String group, int count, String action, String body, String subtitle, String imageUrl, int type, String title, int status, String channel, String message, int badge, int priority, int fetchPolicy, long timestamp, String routeUrl, String actionUrls, int payloadType) {
    this.tag = tag;
    this.group = group;
    this.count = count;
    this.action = action;
    this.body = body;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.type = type;
    this.title = title;
    this.status = status;
    this.channel = channel;
    this.message = message;
    this.badge = badge;
    this.priority = priority;
    this.fetchPolicy = fetchPolicy;
    this.timestamp = timestamp;
    this.routeUrl = routeUrl;
    this.actionUrls = actionUrls;
    this.payloadType = payloadType;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public String getGroup() {
    return group;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String getBody() {
    return body;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String getChannel() {
    return channel;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public int getBadge() {
    return badge;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public int getFetchPolicy() {
    return fetchPolicy;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getRouteUrl() {
    return routeUrl;
  }

  @Override
  public String getActionUrls() {
    return actionUrls;
  }

  @Override
  public int getPayloadType() {
    return payloadType;
  }

  @Override
  public String toString() {
    // Lists all nineteen fields in declaration order. Null references print as null, and timestamp
    // prints as its plain long value.
    return "NotificationData{"
        + "tag=" + tag
        + ", group=" + group
        + ", count=" + count
        + ", action=" + action
        + ", body=" + body
        + ", subtitle=" + subtitle
        + ", imageUrl=" + imageUrl
        + ", type=" + type
        + ", title=" + title
        + ", status=" + status
        + ", channel=" + channel
        + ", message=" + message
        + ", badge=" + badge
        + ", priority=" + priority
        + ", fetchPolicy=" + fetchPolicy
        + ", timestamp=" + timestamp
        + ", routeUrl=" + routeUrl
        + ", actionUrls=" + actionUrls
        + ", payloadType=" + payloadType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Comparing an object with itself returns true here without reading any field.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and ends at return false.
    if (o instanceof NotificationData) {
      NotificationData that = (NotificationData) o;
      // A String field matches when both sides are null or when String.equals holds. ints and the
      // long use ==. The chain stops at the first mismatch.
      return (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
          && (this.group == null ? that.getGroup() == null : this.group.equals(that.getGroup()))
          && this.count == that.getCount()
          && (this.action == null ? that.getAction() == null : this.action.equals(that.getAction()))
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()))
          && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && this.type == that.getType()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.status == that.getStatus()
          && (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && this.badge == that.getBadge()
          && this.priority == that.getPriority()
          && this.fetchPolicy == that.getFetchPolicy()
          && this.timestamp == that.getTimestamp()
          && (this.routeUrl == null ? that.getRouteUrl() == null : this.routeUrl.equals(that.getRouteUrl()))
          && (this.actionUrls == null ? that.getActionUrls() == null : this.actionUrls.equals(that.getActionUrls()))
          && this.payloadType == that.getPayloadType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the pattern of the other holders here: start at 1, then for each field multiply by
    // 1000003 and XOR in its hash, with 0 for a null String. Reordering fields or adding one
    // changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : tag.hashCode();
    h$ *= 1000003;
    h$ ^= (group == null) ? 0 : group.hashCode();
    h$ *= 1000003;
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (channel == null) ? 0 : channel.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= badge;
    h$ *= 1000003;
    h$ ^= priority;
    h$ *= 1000003;
    h$ ^= fetchPolicy;
    h$ *= 1000003;
    // Folds the long by XORing its high and low halves. For timestamp (1L << 32) + 5, the high
    // half is 1, and 1 ^ ((1L << 32) + 5) has low 32 bits equal to 4, so this step XORs in 4.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= (routeUrl == null) ? 0 : routeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (actionUrls == null) ? 0 : actionUrls.hashCode();
    h$ *= 1000003;
    h$ ^= payloadType;
    return h$;
  }
}
