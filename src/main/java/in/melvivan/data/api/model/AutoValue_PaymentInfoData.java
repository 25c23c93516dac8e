/*
 * Lets a payment-info value be written to and rebuilt from an Android Parcel. writeToParcel writes
 * six properties in a fixed order, and CREATOR.createFromParcel reads the same kinds back in that
 * order and passes them to the constructor, which hands them to the superclass. The two sides only
 * work as a pair, so any change to one must be made to the other at the same position.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final PaymentInfoData value: the constructor over $AutoValue_PaymentInfoData and its Parcelable form.
 */
final class AutoValue_PaymentInfoData extends $AutoValue_PaymentInfoData {

  AutoValue_PaymentInfoData(GateWayParamsData gatewayParams, String pubName, String pubLabel, String planName, java.util.Date planStart, java.util.Date planEnd) {
    super(gatewayParams, pubName, pubLabel, planName, planStart, planEnd);
  }

  /**
   * Handed to readValue so it can resolve the class of each non-string object, such as the gateway
   * params, while unmarshalling.
   */
  private static final ClassLoader LOADER = AutoValue_PaymentInfoData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PaymentInfoData> CREATOR = new Parcelable.Creator<AutoValue_PaymentInfoData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PaymentInfoData createFromParcel(Parcel in) {
      // The reads must match writeToParcel kind for kind: one object, three strings, then two
      // dates; a Date has no dedicated Parcel method, so it goes through readValue.
      return new AutoValue_PaymentInfoData((GateWayParamsData) in.readValue(LOADER),
          in.readString(),
          in.readString(),
          in.readString(),
          (java.util.Date) in.readValue(LOADER),
          (java.util.Date) in.readValue(LOADER));
    }

    @Override
    public AutoValue_PaymentInfoData[] newArray(int size) {
      return new AutoValue_PaymentInfoData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getGatewayParams());
    dest.writeString(getCurrency());
    dest.writeString(getStatus());
    dest.writeString(getPlanName());
    // writeValue stores a type tag before each value, so a null date is written as a null tag and
    // reads back as null.
    dest.writeValue(getStartDate());
    dest.writeValue(getEndDate());
  }
}
