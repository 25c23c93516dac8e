/*
 * Holds one reputation breakdown entry: a post count, a karma total and a pub label, under the
 * keys num_posts, total_karma and pub_label. The constructor performs no checks, so pubLabel may
 * be null. equals and hashCode both treat null as a distinct value.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ReputationBreakdownData extends ReputationBreakdownData {

  private final int numPosts;

  private final int totalKarma;

  private final String pubLabel;

  $$AutoValue_ReputationBreakdownData(
      int numPosts,
      int totalKarma,
      String pubLabel) {
    this.numPosts = numPosts;
    this.totalKarma = totalKarma;
    // pubLabel is stored without a null check, unlike the required strings in the other records
    // here.
    this.pubLabel = pubLabel;
  }

  @SerializedName("num_posts")
  @Override
  public int getNumPosts() {
    return numPosts;
  }

  @SerializedName("total_karma")
  @Override
  public int getTotalKarma() {
    return totalKarma;
  }

  @SerializedName("pub_label")
  @Override
  public String getPubLabel() {
    return pubLabel;
  }

  @Override
  public String toString() {
    return "ReputationBreakdownData{"
        + "numPosts=" + numPosts + ", "
        + "totalKarma=" + totalKarma + ", "
        + "pubLabel=" + pubLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReputationBreakdownData) {
      ReputationBreakdownData that = (ReputationBreakdownData) o;
      // A null pubLabel equals only another null pubLabel. Otherwise String.equals decides.
      return (this.numPosts == that.getNumPosts())
           && (this.totalKarma == that.getTotalKarma())
           && ((this.pubLabel == null) ? (that.getPubLabel() == null) : this.pubLabel.equals(that.getPubLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= numPosts;
    h *= 1000003;
    h ^= totalKarma;
    h *= 1000003;
    // A null pubLabel adds 0, matching the null-equals-null rule in equals.
    h ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    return h;
  }

}
