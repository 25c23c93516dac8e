/*
 * Holds one analytics event's category, action, label, optional numeric value, property map and
 * non-interaction flag, and gives it value semantics: toString lists the six fields in order,
 * equals compares each against any AnalyticsData.AnalyticsEvent, and hashCode folds them in the
 * same order. References are stored as passed, so a caller that later mutates the properties map
 * changes this event's equality and hash.
 */
package in.melvivan.data.api.model;

import java.util.Map;

abstract class $$AutoValue_AnalyticsData_AnalyticsEvent extends AnalyticsData.AnalyticsEvent {

  private final String category;
  private final String action;
  private final String label;
  /**
   * Boxed so a missing value can be null; it is compared with Integer.equals, not by identity.
   */
  private final Integer value;
  private final Map<String, String> properties;
  private final boolean nonInteraction;

  $$AutoValue_AnalyticsData_AnalyticsEvent(
      String category,
      String action,
      String label,
      Integer value,
      Map<String, String> properties,
      boolean nonInteraction) {
    this.category = category;
    this.action = action;
    this.label = label;
    this.value = value;
    this.properties = properties;
    this.nonInteraction = nonInteraction;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public Integer getValue() {
    return value;
  }

  @Override
  public Map<String, String> getProperties() {
    return properties;
  }

  @Override
  public boolean isNonInteraction() {
    return nonInteraction;
  }

  @Override
  public String toString() {
    return "AnalyticsEvent{"
        + "category=" + category
        + ", action=" + action
        + ", label=" + label
        + ", value=" + value
        + ", properties=" + properties
        + ", nonInteraction=" + nonInteraction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsData.AnalyticsEvent) {
      AnalyticsData.AnalyticsEvent that = (AnalyticsData.AnalyticsEvent) o;
      // Object fields match when both are null or equals agrees, so properties compare by map
      // contents; the primitive flag is compared with ==.
      return (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
          && (this.action == null ? that.getAction() == null : this.action.equals(that.getAction()))
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
          && (this.properties == null ? that.getProperties() == null : this.properties.equals(that.getProperties()))
          && (this.nonInteraction == that.isNonInteraction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= (properties == null) ? 0 : properties.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as a Boolean would.
    h$ ^= nonInteraction ? 1231 : 1237;
    return h$;
  }

}
