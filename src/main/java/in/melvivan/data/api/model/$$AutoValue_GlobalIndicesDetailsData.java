/*
 * Holds price-change detail for a global index as an immutable value. It has two primitive
 * doubles, a required timestamp, a required list of update-time strings and an optional post id.
 * equals and hashCode treat postId as nullable and every other reference as non-null, matching the
 * constructor's checks.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

abstract class $$AutoValue_GlobalIndicesDetailsData extends GlobalIndicesDetailsData{

  private final double priceChangeWrtFut;
  private final double priceChangepWrtFut;
  private final Date timestamp;
  private final List<String> updateTimes;
  private final Integer postId;

  $$AutoValue_GlobalIndicesDetailsData(
      double priceChangeWrtFut,
      double priceChangepWrtFut,
      Date timestamp,
      List<String> updateTimes,
      Integer postId) {
    // The doubles are stored unchecked, and NaN or infinite values are accepted.
    this.priceChangeWrtFut = priceChangeWrtFut;
    this.priceChangepWrtFut = priceChangepWrtFut;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (updateTimes == null) {
      throw new NullPointerException("Null updateTimes");
    }
    this.updateTimes = updateTimes;
    // postId is the one nullable field. Both equals and hashCode guard it separately.
    this.postId = postId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlobalIndicesDetailsData) {
      GlobalIndicesDetailsData that = (GlobalIndicesDetailsData) o;
      // Each double is paired with its getter: priceChangepWrtFut goes with
      // getPriceChangePercentageWrtFut. Comparing bit patterns means NaN equals NaN, and 0.0
      // differs from -0.0.
      return (Double.doubleToLongBits(this.priceChangeWrtFut) == Double.doubleToLongBits(that.getPriceChangeWrtFut()))
           && (Double.doubleToLongBits(this.priceChangepWrtFut) == Double.doubleToLongBits(that.getPriceChangePercentageWrtFut()))
           && (this.timestamp.equals(that.getTimestamp()))
           && (this.updateTimes.equals(that.getUpdateTimes()))
           && (this.postId == null ? (that.getPostId() == null) : this.postId.equals(that.getPostId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.priceChangeWrtFut) ^ (Double.doubleToLongBits(this.priceChangeWrtFut) >>> 32));
    h$ *= 1000003;
    h$ ^= (int) (Double.doubleToLongBits(this.priceChangepWrtFut) ^ (Double.doubleToLongBits(this.priceChangepWrtFut) >>> 32));
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    h$ *= 1000003;
    // List hashing and equality are order-sensitive, so ["a","b"] and ["b","a"] give different
    // results.
    h$ ^= updateTimes.hashCode();
    h$ *= 1000003;
    // A null postId contributes 0, so it hashes the same as Integer 0. equals still tells the two
    // cases apart.
    h$ ^= (postId == null) ? 0 : postId.hashCode();
    return h$;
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

  /**
   * The JSON key price_changep_wrt_fut is tied to getPriceChangePercentageWrtFut.
   */
  @SerializedName("price_changep_wrt_fut")
  @Override
   public double getPriceChangePercentageWrtFut() {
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
    return "GlobalIndicesDetailsData{"
        + "priceChangeWrtFut=" + priceChangeWrtFut + ", "
        + "priceChangepWrtFut=" + priceChangepWrtFut + ", "
        + "timestamp=" + timestamp + ", "
        + "updateTimes=" + updateTimes + ", "
        + "postId=" + postId
        + "}";
  }
}
