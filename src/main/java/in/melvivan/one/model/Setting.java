/*
 * Holds one user setting row with two int ids, a name, a value and an update time. The name, value
 * and time are required non-null at construction, and equality compares all five against any
 * UserSetting through its getters.
 */
package in.melvivan.one.model;

import java.util.Date;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

abstract class Setting extends UserSetting {
  private final int id;
  private final int userId;
  private final String setting;
  private final String settingValue;
  private final Date time;

  /**
   * The two ints are accepted as given, while each reference is checked for null in turn. The
   * first null one stops construction with its own message.
   */
  Setting(int id, int userId, String setting, String settingValue, Date time) {
    this.id = id;
    this.userId = userId;
    Objects.requireNonNull(setting, "Null setting");
    this.setting = setting;
    Objects.requireNonNull(settingValue, "Null settingValue");
    this.settingValue = settingValue;
    Objects.requireNonNull(time, "Null time");
    this.time = time;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSetting) {
      UserSetting that = (UserSetting) o;
      // The field named setting is compared with getName() and time with getUpdatedAt(), because
      // those are the getters that return them.
      return id == that.getId() && userId == that.getUserId() && setting.equals(that.getName())
          && settingValue.equals(that.getSettingValue()) && time.equals(that.getUpdatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts with id XOR 0xf4243, then folds in userId, setting, settingValue and time by
    // multiplying by 1000003 and XORing each hash in turn.
    return ((((id ^ 0xf4243) * 1000003 ^ userId) * 1000003 ^ setting.hashCode()) * 1000003
        ^ settingValue.hashCode()) * 1000003 ^ time.hashCode();
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return setting;
  }

  @Override
  @SerializedName("setting_value")
  public String getSettingValue() {
    return settingValue;
  }

  @Override
  public Date getUpdatedAt() {
    return time;
  }

  @Override
  @SerializedName("user_id")
  public int getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    return "Setting{id=" + id + ", userId=" + userId + ", setting=" + setting + ", settingValue=" + settingValue
        + ", time=" + time + "}";
  }
}
