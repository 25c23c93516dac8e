/*
 * Lets a service rating value be written to and rebuilt from a Parcel. writeToParcel writes two
 * ints, four strings, a boxed Double, a string and a date in a fixed order. createFromParcel reads
 * the same kinds back in that order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final ServiceRatingData value: the constructor over $AutoValue_ServiceRatingData and its Parcelable form.
 */
final class AutoValue_ServiceRatingData extends $AutoValue_ServiceRatingData {

  AutoValue_ServiceRatingData(int ratingId, int pubId, String pubName, String pubLabel, String pubImgUrl, String ownerDisplayName, Double rating, String comment, Date ratingTime) {
    super(ratingId, pubId, pubName, pubLabel, pubImgUrl, ownerDisplayName, rating, comment, ratingTime);
  }

  private static final ClassLoader LOADER = AutoValue_ServiceRatingData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_ServiceRatingData> CREATOR = new Parcelable.Creator<AutoValue_ServiceRatingData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ServiceRatingData createFromParcel(Parcel in) {
      // The rating is read as a tagged Double and the time as a tagged Date, so either can come
      // back null; the ints and strings are read with their plain methods.
      return new AutoValue_ServiceRatingData(in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Double) in.readValue(LOADER),
          in.readString(),
          (Date) in.readValue(LOADER));
    }

    @Override
    public AutoValue_ServiceRatingData[] newArray(int size) {
      return new AutoValue_ServiceRatingData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getRatingId());
    dest.writeInt(getPubId());
    dest.writeString(getPubName());
    dest.writeString(getPubLabel());
    dest.writeString(getPubImgUrl());
    dest.writeString(getOwnerDisplayName());
    // rating is a boxed Double, so writeValue keeps null, where writeDouble would unbox and throw.
    dest.writeValue(getRating());
    dest.writeString(getComment());
    // The date is tagged and stored as a serializable object, so it must be the last read in
    // createFromParcel to match this last write.
    dest.writeValue(getRatingTime());
  }
}
