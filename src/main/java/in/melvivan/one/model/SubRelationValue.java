/*
 * Holds one immutable subscription relation: a plan id, a plan end time, a plan name and a
 * pubLabel. The end time may be null, so equals and hashCode compare and hash it null-safely,
 * while the constructor requires the name and pubLabel. The getters follow SubRelationInfo names:
 * getPriority returns the plan id, getTitle the name and getDescription the pubLabel. equals
 * accepts any SubRelationInfo through those getters.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class SubRelationValue extends SubRelationInfo {

    private final int planId;
    private final Date planEndTime;
    private final String planName;
    private final String pubLabel;

    SubRelationValue(int planId, Date planEndTime, String name, String pubLabel) {
        this.planId = planId;
        // planEndTime is stored without a null check, so a relation without an end time is
        // accepted. getEndTime then returns null.
        this.planEndTime = planEndTime;
        if (name == null) {
            throw new NullPointerException("Null planName");
        } else {
            this.planName = name;
            if (pubLabel == null) {
                throw new NullPointerException("Null pubLabel");
            } else {
                this.pubLabel = pubLabel;
            }
        }
    }

    @Override
    public int getPriority() {
        return this.planId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="end_time")
    public Date getEndTime() {
        return this.planEndTime;
    }

    @Override
    public String getTitle() {
        return this.planName;
    }

    @Override
    public String getDescription() {
        return this.pubLabel;
    }

    @Override
    public String toString() {
        // toString labels planId as id.
        return "SubRelation{id=" + this.planId + ", planEndTime=" + this.planEndTime + ", planName=" + this.planName + ", pubLabel=" + this.pubLabel + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SubRelationInfo)) {
            return false;
        } else {
            SubRelationInfo that = (SubRelationInfo)o;
            // The end time matches when both sides are null or both dates are equal. The name and
            // pubLabel are dereferenced directly, because the constructor guarantees they are not
            // null.
            return this.planId == that.getPriority() && (this.planEndTime == null ? that.getEndTime() == null : this.planEndTime.equals(that.getEndTime())) && this.planName.equals(that.getTitle()) && this.pubLabel.equals(that.getDescription());
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.planId;
        // A null end time contributes 0, matching the null-safe comparison in equals.
        h = h * 1000003 ^ (this.planEndTime == null ? 0 : this.planEndTime.hashCode());
        h = h * 1000003 ^ this.planName.hashCode();
        h = h * 1000003 ^ this.pubLabel.hashCode();
        return h;
    }
}
