/*
 * Holds one non-null list of club notification settings under the clubs_alerts JSON key. It has
 * value equality against any ClubsAlerts implementation.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

abstract class ClubAlertWrapper extends ClubsAlerts {
  private final List<ClubNotificationSettings> clubsAlerts;

  ClubAlertWrapper(List<ClubNotificationSettings> clubsAlerts) {
    // Rejecting null here lets equals, hashCode and toString use the list without null checks.
    Objects.requireNonNull(clubsAlerts, "Null clubAlerts");
    this.clubsAlerts = clubsAlerts;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClubsAlerts) {
      ClubsAlerts that = (ClubsAlerts) o;
      // Uses the list's own equals, so element order and element equality decide the result.
      return clubsAlerts.equals(that.getClubsAlerts());
    }
    return false;
  }

  @Override
  @SerializedName("clubs_alerts")
  public List<ClubNotificationSettings> getClubsAlerts() {
    return clubsAlerts;
  }

  @Override
  public int hashCode() {
    // Example: an empty list hashes to 1, so the result is 1 ^ 1000003 = 1000002.
    return clubsAlerts.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "ClubAlertWrapper{clubAlerts=" + clubsAlerts + "}";
  }
}
