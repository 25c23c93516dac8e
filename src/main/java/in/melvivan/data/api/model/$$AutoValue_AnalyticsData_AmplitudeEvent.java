/*
 * Stores an event name and a Bundle and defines value equality over both, null-aware, against any
 * AnalyticsData.AmplitudeEvent; toString lists both fields under the AmplitudeEvent label.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

abstract class $$AutoValue_AnalyticsData_AmplitudeEvent extends AnalyticsData.AmplitudeEvent {

  private final String name;
  private final Bundle bundle;

  $$AutoValue_AnalyticsData_AmplitudeEvent(
      String name,
      Bundle bundle) {
    this.name = name;
    this.bundle = bundle;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Bundle getBundle() {
    return bundle;
  }

  @Override
  public String toString() {
    return "AmplitudeEvent{"
        + "name=" + name
        + ", bundle=" + bundle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsData.AmplitudeEvent) {
      AnalyticsData.AmplitudeEvent that = (AnalyticsData.AmplitudeEvent) o;
      // Bundle does not override equals, so the bundle part matches only when both events hold the
      // same Bundle instance or both hold null.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.bundle == null ? that.getBundle() == null : this.bundle.equals(that.getBundle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields null gives 1000003 squared, which wraps in int arithmetic to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (bundle == null) ? 0 : bundle.hashCode();
    return h$;
  }

}
