/*
 * Holds one club alert as an immutable value of seven fields, several of which are read back under
 * other names: id through getClubId, name through getDescription, label through getTitle, type
 * through getClubType, feedPriorityLevel through getFeedAlertLevel and alertPriorityLevel through
 * getPushNotificationLevel. The constructor stores every field and rejects a null label. equals,
 * hashCode and toString all cover the same seven fields, so instances with matching values behave
 * alike as map keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ClubAlertData extends ClubAlertData {

  private final int id;

  private final String name;

  private final String label;

  private final int type;

  private final int subType;

  private final int feedPriorityLevel;

  private final int alertPriorityLevel;

  $$AutoValue_ClubAlertData(
      int id,
      String name,
      String label,
      int type,
      int subType,
      int feedPriorityLevel,
      int alertPriorityLevel) {
    this.id = id;
    this.name = name;
    // label is the only reference field that must be present; name may be null, which is why
    // equals and hashCode give it a null-aware branch.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.type = type;
    this.subType = subType;
    this.feedPriorityLevel = feedPriorityLevel;
    this.alertPriorityLevel = alertPriorityLevel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClubAlertData) {
      ClubAlertData that = (ClubAlertData) o;
      // Reads the other side through its getters rather than its fields, so any ClubAlertData
      // whose getters return the same seven values counts as equal.
      return this.id == that.getClubId()
           && (this.name == null ? that.getDescription() == null : this.name.equals(that.getDescription()))
           && this.label.equals(that.getTitle())
           && this.type == that.getClubType()
           && this.subType == that.getSubType()
           && this.feedPriorityLevel == that.getFeedAlertLevel()
           && this.alertPriorityLevel == that.getPushNotificationLevel();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in equals order, multiplies by 1000003 and XORs in the field's hash, with a
    // null name adding 0; for id 5 the first step gives 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= subType;
    h *= 1000003;
    h ^= feedPriorityLevel;
    h *= 1000003;
    h ^= alertPriorityLevel;
    return h;
  }

  @SerializedName("push_notification_level")
  @Override
  public int getPushNotificationLevel() {
    return alertPriorityLevel;
  }

  @SerializedName("feed_alert_level")
  @Override
  public int getFeedAlertLevel() {
    return feedPriorityLevel;
  }

  @Override
  public int getClubId() {
    return id;
  }

  @Override
  public String getTitle() {
    return label;
  }

  @Override
  public String getDescription() {
    return name;
  }

  @SerializedName("sub_type")
  @Override
  public int getSubType() {
    return subType;
  }

  @Override
  public int getClubType() {
    return type;
  }

  @Override
  public String toString() {
    return "ClubAlertData{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "label=" + label + ", "
        + "type=" + type + ", "
        + "subType=" + subType + ", "
        + "feedPriorityLevel=" + feedPriorityLevel + ", "
        + "alertPriorityLevel=" + alertPriorityLevel
        + "}";
  }

}
