/*
 * Pairs a list of LeaderData with a separate LeaderData stored as userReputation. Either may be
 * null, and equals and hashCode take both into account.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for LeaderDataWrapper: one final field per property, in the constructor order of $AutoValue_LeaderDataWrapper. */
abstract class $$AutoValue_LeaderDataWrapper extends LeaderDataWrapper {

  private final List<LeaderData> leaders;
  private final LeaderData userReputation;

  $$AutoValue_LeaderDataWrapper(List<LeaderData> leaders, LeaderData userReputation) {
    this.leaders = leaders;
    this.userReputation = userReputation;
  }

  @Override
  public List<LeaderData> getLeaders() {
    return leaders;
  }

  @Override
  public LeaderData getUserReputation() {
    return userReputation;
  }

  @Override
  public String toString() {
    return "LeaderDataWrapper{"
        + "leaders=" + leaders
        + ", userReputation=" + userReputation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaderDataWrapper) {
      LeaderDataWrapper that = (LeaderDataWrapper) o;
      // List.equals makes the leaders match only when they hold equal LeaderData in the same
      // order. userReputation compares through LeaderData.equals.
      return (this.leaders == null ? that.getLeaders() == null : this.leaders.equals(that.getLeaders()))
          && (this.userReputation == null ? that.getUserReputation() == null : this.userReputation.equals(that.getUserReputation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A list's hash folds in each element's hash by position, so changing any row, or reordering
    // the rows, changes this hash too.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (leaders == null) ? 0 : leaders.hashCode();
    h$ *= 1000003;
    h$ ^= (userReputation == null) ? 0 : userReputation.hashCode();
    return h$;
  }
}
