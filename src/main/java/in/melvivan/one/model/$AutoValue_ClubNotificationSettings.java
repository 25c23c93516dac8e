/*
 * Immutable holder for a club's notification settings: the constructor stores seven values and
 * rejects only a null label, and each getter returns one stored field unchanged. equals and
 * hashCode both cover all seven fields, so instances that compare equal also hash alike. equals
 * reads the other object through ClubNotificationSettings getters, so it can match any
 * implementation of that type. The class is abstract, so instances come from a subclass.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ClubNotificationSettings extends ClubNotificationSettings {
  /**
   * Returned by getMentionLevel, and equals compares it against that getter on the other object.
   */
  private final int clubId;

  // Nullable
  private final String clubName;

  private final String label;

  private final int type;

  private final int subType;

  private final int feedPriorityLevel;

  private final int alertPriorityLevel;

  /**
   * Only label is null-checked; clubName may be null, and equals and hashCode allow for that. No
   * int argument is range-checked.
   */
  $AutoValue_ClubNotificationSettings(
          int clubId,
          String clubName,
          String label,
          int type,
          int subType,
          int feedPriorityLevel,
          int alertPriorityLevel) {
    this.clubId = clubId;
    this.clubName = clubName;
    if (label == null) {
      // Rejecting null here lets equals and hashCode call label.equals and label.hashCode without
      // a null guard.
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.type = type;
    this.subType = subType;
    this.feedPriorityLevel = feedPriorityLevel;
    this.alertPriorityLevel = alertPriorityLevel;
  }

  @Override
  public int getMentionLevel() {
    return clubId;
  }

  // Nullable
  @Override
  public String getDescription() {
    return clubName;
  }

  @Override
  public String getTitle() {
    return label;
  }

  @Override
  public int getDefaultLevel() {
    return type;
  }

  /**
   * Gson reads and writes this value under the JSON key sub_type rather than the method name.
   */
  @SerializedName("sub_type")
  @Override
  public int getSubType() {
    return subType;
  }

  @SerializedName("feed_alert_level")
  @Override
  public int getFeedAlertLevel() {
    return feedPriorityLevel;
  }

  @SerializedName("push_notification_level")
  @Override
  public int getPushNotificationLevel() {
    return alertPriorityLevel;
  }

  @Override
  public String toString() {
    // The labels in this text are the field names, so they differ from the getter names, for
    // example id for the value of getMentionLevel.
    return "ClubAlert{"
        + "id=" + clubId + ", "
        + "name=" + clubName + ", "
        + "label=" + label + ", "
        + "type=" + type + ", "
        + "subType=" + subType + ", "
        + "feedPriorityLevel=" + feedPriorityLevel + ", "
        + "alertPriorityLevel=" + alertPriorityLevel
        + "}";
  }

  @Override
  public boolean equals(Object o0) {
    if (o0 == this) {
      return true;
    }
    // Accepts any ClubNotificationSettings and compares through its getters, so another subclass
    // holding the same values is equal.
    if (o0 instanceof ClubNotificationSettings) {
      ClubNotificationSettings that = (ClubNotificationSettings) o0;
      return (this.clubId == that.getMentionLevel())
           && ((this.clubName == null) ? (that.getDescription() == null) : this.clubName.equals(that.getDescription()))
           && (this.label.equals(that.getTitle()))
           && (this.type == that.getDefaultLevel())
           && (this.subType == that.getSubType())
           && (this.feedPriorityLevel == that.getFeedAlertLevel())
           && (this.alertPriorityLevel == that.getPushNotificationLevel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in a fixed order multiplies by 1000003 and XORs in the
    // field's value, with a null clubName adding 0. For example, the first step with clubId 5
    // gives 1000003 ^ 5 = 1000006. Changing the field order changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.clubId;
    h$ *= 1000003;
    h$ ^= (clubName == null) ? 0 : clubName.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= this.subType;
    h$ *= 1000003;
    h$ ^= this.feedPriorityLevel;
    h$ *= 1000003;
    h$ ^= this.alertPriorityLevel;
    return h$;
  }
}
