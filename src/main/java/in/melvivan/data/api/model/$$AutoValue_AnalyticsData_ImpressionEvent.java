/*
 * Holds an impression's position and Bundle as one immutable value. toString, equals and hashCode
 * are built from both fields, so two events that are equal also hash alike.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

abstract class $$AutoValue_AnalyticsData_ImpressionEvent extends AnalyticsData.ImpressionEvent {

  private final int position;
  private final Bundle bundle;

  $$AutoValue_AnalyticsData_ImpressionEvent(
      int position,
      Bundle bundle) {
    this.position = position;
    this.bundle = bundle;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public Bundle getBundle() {
    return bundle;
  }

  @Override
  public String toString() {
    return "ImpressionEvent{"
        + "position=" + position
        + ", bundle=" + bundle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsData.ImpressionEvent) {
      AnalyticsData.ImpressionEvent that = (AnalyticsData.ImpressionEvent) o;
      // Bundle inherits Object's equals, so two events match only when they hold the very same
      // Bundle object, not merely equal contents; a null bundle matches only a null bundle.
      return (this.position == that.getPosition())
          && (this.bundle == null ? that.getBundle() == null : this.bundle.equals(that.getBundle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field takes one step: multiply by 1000003, then XOR the field in. For position 5 the
    // first step gives 1000003 ^ 5 = 1000006.
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= (bundle == null) ? 0 : bundle.hashCode();
    return h$;
  }

}
