/*
 * Groups a name, a list of impression events and a Bundle into one immutable value. equals and
 * hashCode cover all three fields, and each of them may be null.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import java.util.List;

abstract class $$AutoValue_AnalyticsData_ImpressionEventWrapper extends AnalyticsData.ImpressionEventWrapper {

  private final String name;
  private final List<AnalyticsData.ImpressionEvent> events;
  private final Bundle bundle;

  $$AutoValue_AnalyticsData_ImpressionEventWrapper(
      String name,
      List<AnalyticsData.ImpressionEvent> events,
      Bundle bundle) {
    this.name = name;
    this.events = events;
    this.bundle = bundle;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<AnalyticsData.ImpressionEvent> getEvents() {
    return events;
  }

  @Override
  public Bundle getBundle() {
    return bundle;
  }

  @Override
  public String toString() {
    return "ImpressionEventWrapper{"
        + "name=" + name
        + ", events=" + events
        + ", bundle=" + bundle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsData.ImpressionEventWrapper) {
      AnalyticsData.ImpressionEventWrapper that = (AnalyticsData.ImpressionEventWrapper) o;
      // The other side may be any ImpressionEventWrapper, read through its getters. List.equals
      // compares events one by one, in order, through ImpressionEvent.equals, so the same events
      // in another order do not match. The bundles compare by identity.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.events == null ? that.getEvents() == null : this.events.equals(that.getEvents()))
          && (this.bundle == null ? that.getBundle() == null : this.bundle.equals(that.getBundle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in one field, and int overflow wraps. A null
    // field adds 0. Reordering the steps changes every hash, and a list's hash depends on the
    // order of its events.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (events == null) ? 0 : events.hashCode();
    h$ *= 1000003;
    h$ ^= (bundle == null) ? 0 : bundle.hashCode();
    return h$;
  }

}
