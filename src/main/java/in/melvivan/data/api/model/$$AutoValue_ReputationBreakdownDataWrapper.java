/*
 * Wraps the list of reputation breakdown entries under the reputation key. It requires a non-null
 * list and delegates equality and hashing to it. The field is named reputationBreakdownList, but
 * the null-check message and toString both use the label reputation.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_ReputationBreakdownDataWrapper extends ReputationBreakdownDataWrapper {

  private final List<ReputationBreakdownData> reputationBreakdownList;

  $$AutoValue_ReputationBreakdownDataWrapper(
      List<ReputationBreakdownData> reputationBreakdownList) {
    // Reports "Null reputation", the property label, rather than the field name.
    if (reputationBreakdownList == null) {
      throw new NullPointerException("Null reputation");
    }
    this.reputationBreakdownList = reputationBreakdownList;
  }

  @SerializedName("reputation")
  @Override
  public List<ReputationBreakdownData> getReputation() {
    return reputationBreakdownList;
  }

  @Override
  public String toString() {
    return "ReputationBreakdownDataWrapper{"
        + "reputation=" + reputationBreakdownList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReputationBreakdownDataWrapper) {
      ReputationBreakdownDataWrapper that = (ReputationBreakdownDataWrapper) o;
      return (this.reputationBreakdownList.equals(that.getReputation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
    h ^= reputationBreakdownList.hashCode();
    return h;
  }

}
