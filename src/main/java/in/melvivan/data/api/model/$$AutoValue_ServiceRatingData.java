/*
 * Holds one rating record: two int ids, four strings, a Double score, a comment and a Date. The
 * constructor checks nothing, so any of the seven reference fields may be null. Getters hand the
 * fields back, most of them annotated with a snake_case JSON key. equals and hashCode both use all
 * nine fields, so objects that compare equal always get the same hash.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_ServiceRatingData extends ServiceRatingData {

  private final int ratingId;

  private final int pubId;

  private final String pubName;

  private final String pubLabel;

  private final String imageUrl;

  private final String ownerDisplayName;

  private final Double rating;

  private final String comment;

  private final Date ratingTime;

  $$AutoValue_ServiceRatingData(
      int ratingId,
      int pubId,
      String pubName,
      String pubLabel,
      String imageUrl,
      String ownerDisplayName,
      Double rating,
      String comment,
      Date ratingTime) {
    this.ratingId = ratingId;
    this.pubId = pubId;
    this.pubName = pubName;
    this.pubLabel = pubLabel;
    this.imageUrl = imageUrl;
    this.ownerDisplayName = ownerDisplayName;
    this.rating = rating;
    this.comment = comment;
    this.ratingTime = ratingTime;
  }

  @SerializedName(value="rating_id")
  @Override
  public int getRatingId() {
    return ratingId;
  }

  @SerializedName(value="pub_id")
  @Override
  public int getPubId() {
    return pubId;
  }

  @SerializedName(value="pub_name")
  @Override
  public String getPubName() {
    return pubName;
  }

  @SerializedName(value="pub_label")
  @Override
  public String getPubLabel() {
    return pubLabel;
  }

  /**
   * Returns the imageUrl field, under the key pub_img_url, though the getter and field names
   * differ.
   */
  @SerializedName(value="pub_img_url")
  @Override
  public String getPubImgUrl() {
    return imageUrl;
  }

  @SerializedName(value="owner_display_name")
  @Override
  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  /**
   * getRating and getComment carry no SerializedName, unlike the other getters here.
   */
  @Override
  public Double getRating() {
    return rating;
  }

  @Override
  public String getComment() {
    return comment;
  }

  @SerializedName(value="rating_time")
  @Override
  public Date getRatingTime() {
    return ratingTime;
  }

  @Override
  public String toString() {
    return "ServiceRatingData{"
        + "ratingId=" + ratingId + ", "
        + "pubId=" + pubId + ", "
        + "pubName=" + pubName + ", "
        + "pubLabel=" + pubLabel + ", "
        + "imageUrl=" + imageUrl + ", "
        + "ownerDisplayName=" + ownerDisplayName + ", "
        + "rating=" + rating + ", "
        + "comment=" + comment + ", "
        + "ratingTime=" + ratingTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceRatingData) {
      ServiceRatingData that = (ServiceRatingData) o;
      // The other object is read through its getters, so any ServiceRatingData subclass can
      // compare equal. Ints use ==. Each reference field matches when both are null or when equals
      // holds. Date.equals compares millisecond instants. Double.equals treats NaN as equal to NaN
      // and 0.0 as different from -0.0.
      return (this.ratingId == that.getRatingId())
           && (this.pubId == that.getPubId())
           && ((this.pubName == null) ? (that.getPubName() == null) : this.pubName.equals(that.getPubName()))
           && ((this.pubLabel == null) ? (that.getPubLabel() == null) : this.pubLabel.equals(that.getPubLabel()))
           && ((this.imageUrl == null) ? (that.getPubImgUrl() == null) : this.imageUrl.equals(that.getPubImgUrl()))
           && ((this.ownerDisplayName == null) ? (that.getOwnerDisplayName() == null) : this.ownerDisplayName.equals(that.getOwnerDisplayName()))
           && ((this.rating == null) ? (that.getRating() == null) : this.rating.equals(that.getRating()))
           && ((this.comment == null) ? (that.getComment() == null) : this.comment.equals(that.getComment()))
           && ((this.ratingTime == null) ? (that.getRatingTime() == null) : this.ratingTime.equals(that.getRatingTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, multiply by 1000003 and then XOR in the field's hash, using 0 for a
    // null reference. Overflow simply wraps. With ratingId 2, the first two steps give 1000003 ^ 2
    // = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ratingId;
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= (pubName == null) ? 0 : pubName.hashCode();
    h$ *= 1000003;
    h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (ownerDisplayName == null) ? 0 : ownerDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : rating.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (ratingTime == null) ? 0 : ratingTime.hashCode();
    return h$;
  }

}
