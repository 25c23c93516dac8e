/*
 * Immutable pair of an int status and an optional rating id, mapped to the JSON keys status and
 * rating_id, with equality over both values against any RatingStatus.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractRatingInfo extends RatingStatus {

    AbstractRatingInfo(int status, Integer ratingId) {
        this.status = status;
        this.ratingId = ratingId;
    }

    private final int status;

    @Override
    @SerializedName("status")
    public int getStatus() {
        return status;
    }

    private final Integer ratingId;

    @Override
    @SerializedName("rating_id")
    public Integer getRatingId() {
        return ratingId;
    }

    @Override
    public String toString() {
        return "RatingInfo{"
                + "status=" + status + ", "
                + "ratingId=" + ratingId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RatingStatus) {
            RatingStatus that = (RatingStatus) o;
            // A null rating id equals only another null. Integer.equals compares values, so two
            // separately boxed 7s match.
            return (this.status == that.getStatus())
                    && ((this.ratingId == null) ? (that.getRatingId() == null) : this.ratingId.equals(that.getRatingId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: status 2 with no rating id gives 1000003 ^ 2 = 1000001; multiplying by 1000003
        // wraps to -723379965, and XOR with 0 leaves it unchanged.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.status;
        h$ *= 1000003;
        h$ ^= (ratingId == null) ? 0 : this.ratingId.hashCode();
        return h$;
    }

}
