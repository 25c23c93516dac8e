/*
 * Immutable price-update value holding two price changes (absolute and percentage) relative to
 * futures, a timestamp, a list of update-time strings and an optional post id. The constructor
 * rejects a null timestamp or list, so equals, hashCode and toString can use them without null
 * checks. Equality and hashing are defined against any PriceUpdate through its getters.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

abstract class GlobalIndicesDetails extends PriceUpdate {
    private final double priceChangeWrtFut;
    private final double priceChangepWrtFut;
    private final Date timestamp;
    private final List<String> updateTimes;

    private final Integer postId;


  /**
   * Timestamp and updateTimes are required. The double fields are primitives, and postId may be
   * null.
   */
  GlobalIndicesDetails(
        double priceChangeWrtFut,
        double priceChangepWrtFut,
        Date timestamp,
        List<String> updateTimes,
        Integer postId) {
        this.priceChangeWrtFut = priceChangeWrtFut;
        this.priceChangepWrtFut = priceChangepWrtFut;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
        if (updateTimes == null) {
            throw new NullPointerException("Null updateTimes");
        }
        // The list is kept by reference, not copied, so later changes by the caller to that list
        // show through this object.
        this.updateTimes = updateTimes;
        this.postId = postId;
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PriceUpdate can match, so the other side is compared through getters.
    if (o instanceof PriceUpdate) {
            PriceUpdate that = (PriceUpdate) o;
            // Doubles are compared by bit pattern: NaN equals NaN, but 0.0 and -0.0 differ,
            // matching how hashCode folds them.
            return (Double.doubleToLongBits(this.priceChangeWrtFut)
              == Double.doubleToLongBits(that.getPriceChangeWrtFut()))
                && (Double.doubleToLongBits(this.priceChangepWrtFut)
              == Double.doubleToLongBits(that.getPriceChangepWrtFut()))
                && (this.timestamp.equals(that.getTimestamp()))
                && (this.updateTimes.equals(that.getUpdateTimes()))
                && (this.postId == null ? that.getPostId() == null : this.postId.equals(that.getPostId()));
        }
        return false;
    }

    @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded to 32 bits by xoring its high half into its low half before
    // mixing.
    h ^= (int) (Double.doubleToLongBits(priceChangeWrtFut) >>> 32 ^ Double.doubleToLongBits(priceChangeWrtFut));
    h *= 1000003;
    h ^= (int) (Double.doubleToLongBits(priceChangepWrtFut) >>> 32 ^ Double.doubleToLongBits(priceChangepWrtFut));
    h *= 1000003;
    h ^= timestamp.hashCode();
    h *= 1000003;
    h ^= updateTimes.hashCode();
    h *= 1000003;
    // A null postId adds 0, matching the null-aware check in equals.
    h ^= (postId == null) ? 0 : postId.hashCode();
    return h;
    }

    @SerializedName("post_id")
  @Override

  public Integer getPostId() {
        return postId;
    }

    @SerializedName("price_change_wrt_fut")
    @Override
  public double getPriceChangeWrtFut() {
        return priceChangeWrtFut;
    }

    @SerializedName("price_changep_wrt_fut")
    @Override
  public double getPriceChangepWrtFut() {
        return priceChangepWrtFut;
    }

    @SerializedName("timestamp")
    @Override
  public Date getTimestamp() {
        return timestamp;
    }

    @SerializedName("update_times")
    @Override
  public List<String> getUpdateTimes() {
        return updateTimes;
    }

    @Override
  public String toString() {
    return "GlobalIndicesDetails{"
      +"priceChangeWrtFut=" + priceChangeWrtFut + ", "
      + "priceChangepWrtFut=" + priceChangepWrtFut + ", "
      + "timestamp=" + timestamp + ", " + "updateTimes=" + updateTimes + ", " + "postId=" + postId
      + "}";
    }

}
