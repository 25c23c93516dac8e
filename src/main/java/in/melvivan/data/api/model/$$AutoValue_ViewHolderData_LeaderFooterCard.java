/*
 * Immutable value pairing a LeaderData with a footer string; both take part in equality, hashing
 * and the text form.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_LeaderFooterCard extends ViewHolderData.LeaderFooterCard {

  private final LeaderData leaderData;
  private final String pubLabel;

  $$AutoValue_ViewHolderData_LeaderFooterCard(LeaderData leaderData, String pubLabel) {
    this.leaderData = leaderData;
    this.pubLabel = pubLabel;
  }

  @Override
  public LeaderData getLeader() {
    return leaderData;
  }

  @Override
  public String getFooterText() {
    // The stored field is pubLabel but it is returned as getFooterText(), and equals compares it
    // through that getter.
    return pubLabel;
  }

  @Override
  public String toString() {
    return "LeaderFooterCard{"
        + "leaderData=" + leaderData
        + ", pubLabel=" + pubLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.LeaderFooterCard) {
      ViewHolderData.LeaderFooterCard that = (ViewHolderData.LeaderFooterCard) o;
      // Both parts are null-safe: null matches only null; otherwise LeaderData.equals and
      // String.equals decide.
      return (this.leaderData == null ? that.getLeader() == null : this.leaderData.equals(that.getLeader()))
          && (this.pubLabel == null ? that.getFooterText() == null : this.pubLabel.equals(that.getFooterText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (leaderData == null) ? 0 : leaderData.hashCode();
    h$ *= 1000003;
    // A null footer still costs one multiply, so the hash differs from a hash built from the
    // leader alone.
    h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    return h$;
  }

}
