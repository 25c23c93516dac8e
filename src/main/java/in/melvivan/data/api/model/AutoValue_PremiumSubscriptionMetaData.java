/*
 * Lets a subscription metadata value be written to and rebuilt from a Parcel. writeToParcel writes
 * an int count, two strings and a start date, and createFromParcel reads them back in that order
 * into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final PremiumSubscriptionMetaData value: the constructor over $AutoValue_PremiumSubscriptionMetaData and its Parcelable form.
 */
final class AutoValue_PremiumSubscriptionMetaData extends $AutoValue_PremiumSubscriptionMetaData {

  AutoValue_PremiumSubscriptionMetaData(int count, String planId, String offerId, Date startAt) {
    super(count, planId, offerId, startAt);
  }

  private static final ClassLoader LOADER = AutoValue_PremiumSubscriptionMetaData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PremiumSubscriptionMetaData> CREATOR = new Parcelable.Creator<AutoValue_PremiumSubscriptionMetaData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PremiumSubscriptionMetaData createFromParcel(Parcel in) {
      // The count comes back through readInt, so it is never null; startAt goes through readValue
      // and may come back null.
      return new AutoValue_PremiumSubscriptionMetaData(in.readInt(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER));
    }

    @Override
    public AutoValue_PremiumSubscriptionMetaData[] newArray(int size) {
      return new AutoValue_PremiumSubscriptionMetaData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCount());
    dest.writeString(getPlanId());
    dest.writeString(getOfferId());
    // A Date has no dedicated Parcel method, so writeValue tags it and stores it as a serializable
    // object, keeping null as a null tag.
    dest.writeValue(getStartAt());
  }
}
