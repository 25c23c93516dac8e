/*
 * Wraps one SubRelationData under the JSON key "relation". Equality and hashing delegate to it.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SubRelationWrapperData extends SubRelationWrapperData {

  /**
   * May be null. Every method here checks for null before delegating.
   */
  private final SubRelationData subRelationData;

  $$AutoValue_SubRelationWrapperData(
      SubRelationData subRelationData) {
    this.subRelationData = subRelationData;
  }

  @SerializedName("relation")
  @Override
  public SubRelationData relation() {
    return subRelationData;
  }

  @Override
  public String toString() {
    return "SubRelationWrapperData{"
        + "subRelationData=" + subRelationData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubRelationWrapperData) {
      SubRelationWrapperData that = (SubRelationWrapperData) o;
      // Equal when both relations are null, or when this relation's equals accepts the other
      // wrapper's relation().
      return (this.subRelationData == null) ? (that.relation() == null) : this.subRelationData.equals(that.relation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null relation hashes to 1000003, that is, 1 * 1000003 ^ 0.
    h$ ^= (subRelationData == null) ? 0 : subRelationData.hashCode();
    return h$;
  }

}
