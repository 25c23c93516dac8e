/*
 * Holds feedback metadata as an immutable value in which all five fields are optional. Two Integer
 * codes and three strings may each be null. equals and hashCode are null-aware for every field,
 * and each getter is tied to a snake_case JSON key.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_HelpUsImproveFeedBackMetaData extends HelpUsImproveFeedBackMetaData{

  private final String screenName;
  private final Integer noticeType;
  private final Integer activityType;
  private final String body;
  private final String routeUrl;

  $$AutoValue_HelpUsImproveFeedBackMetaData(
      String screenName,
      Integer noticeType,
      Integer activityType,
      String body,
      String routeUrl) {
    // There are no null checks here, so any combination of missing values is accepted.
    this.screenName = screenName;
    this.noticeType = noticeType;
    this.activityType = activityType;
    this.body = body;
    this.routeUrl = routeUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HelpUsImproveFeedBackMetaData) {
      HelpUsImproveFeedBackMetaData that = (HelpUsImproveFeedBackMetaData) o;
      // Each field uses the same rule: two nulls match, one null does not match, and otherwise
      // equals decides. For example, a noticeType of null against Integer 0 gives false.
      return (this.screenName == null ? (that.getScreenName() == null) : this.screenName.equals(that.getScreenName()))
           && (this.noticeType == null ? (that.getNoticeType() == null) : this.noticeType.equals(that.getNoticeType()))
           && (this.activityType == null ? (that.getActivityType() == null) : this.activityType.equals(that.getActivityType()))
           && (this.body == null ? (that.getBody() == null) : this.body.equals(that.getBody()))
           && (this.routeUrl == null ? (that.getRouteUrl() == null) : this.routeUrl.equals(that.getRouteUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0. So noticeType null and noticeType Integer 0 add the same amount
    // to the hash, while equals still tells them apart.
    h$ ^= (screenName == null) ? 0 : screenName.hashCode();
    h$ *= 1000003;
    h$ ^= (noticeType == null) ? 0 : noticeType.hashCode();
    h$ *= 1000003;
    h$ ^= (activityType == null) ? 0 : activityType.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    h$ *= 1000003;
    h$ ^= (routeUrl == null) ? 0 : routeUrl.hashCode();
    return h$;
  }

  /**
   * The key activity_type is tied to getActivityType, and notice_type below is tied to
   * getNoticeType.
   */
  @SerializedName("activity_type")
  @Override
   public Integer getActivityType() {
    return activityType;
  }

  @SerializedName("body")
  @Override
   public String getBody() {
    return body;
  }

  @SerializedName("notice_type")
  @Override
   public Integer getNoticeType() {
    return noticeType;
  }

  @SerializedName("route_url")
  @Override
   public String getRouteUrl() {
    return routeUrl;
  }

  @SerializedName("screen_name")
  @Override
   public String getScreenName() {
    return screenName;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as the text "null".
    return "HelpUsImproveFeedBackMetaData{"
        + "screenName=" + screenName + ", "
        + "noticeType=" + noticeType + ", "
        + "activityType=" + activityType + ", "
        + "body=" + body + ", "
        + "routeUrl=" + routeUrl
        + "}";
  }
}
