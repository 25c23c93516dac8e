/*
 * Holds one relation entry: an id, an optional end time, a plan name and a publisher label,
 * compared by all four. Only endTime() carries a JSON key ("end_time"). planName and pubLabel are
 * required by the constructor.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SubRelationData extends SubRelationData {

  /**
   * Returned by relationId(). The name accessors relationName() and relationLabel() return
   * planName and pubLabel.
   */
  private final int id;

  /**
   * The only nullable field. The Date reference is stored as given and is null-checked in equals
   * and hashCode.
   */
  private final Date planEndTime;

  private final String planName;

  private final String pubLabel;

  $$AutoValue_SubRelationData(
      int id,
      Date planEndTime,
      String planName,
      String pubLabel) {
    this.id = id;
    this.planEndTime = planEndTime;
    // Rejecting null here lets equals and hashCode dereference planName and pubLabel without
    // checks.
    if (planName == null) {
      throw new NullPointerException("Null planName");
    }
    this.planName = planName;
    if (pubLabel == null) {
      throw new NullPointerException("Null pubLabel");
    }
    this.pubLabel = pubLabel;
  }

  @Override
  public int relationId() {
    return id;
  }

  @SerializedName("end_time")
  @Override
  public Date endTime() {
    return planEndTime;
  }

  @Override
  public String relationName() {
    return planName;
  }

  @Override
  public String relationLabel() {
    return pubLabel;
  }

  @Override
  public String toString() {
    return "SubRelationData{"
        + "id=" + id + ", "
        + "planEndTime=" + planEndTime + ", "
        + "planName=" + planName + ", "
        + "pubLabel=" + pubLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubRelationData) {
      SubRelationData that = (SubRelationData) o;
      // The end time is compared null-safely, while the two name strings are dereferenced
      // directly, as the constructor guarantees they are non-null.
      return (this.id == that.relationId())
           && ((this.planEndTime == null) ? (that.endTime() == null) : this.planEndTime.equals(that.endTime()))
           && (this.planName.equals(that.relationName()))
           && (this.pubLabel.equals(that.relationLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // A null end time adds 0, so entries that differ only by a null versus a non-null end time
    // still hash differently unless that Date's hash is 0.
    h$ ^= (planEndTime == null) ? 0 : planEndTime.hashCode();
    h$ *= 1000003;
    h$ ^= planName.hashCode();
    h$ *= 1000003;
    h$ ^= pubLabel.hashCode();
    return h$;
  }

}
