/*
 * Parcelable value for a trial plan: a transaction id, a sub id, an amount, a publisher name and
 * label, a plan name, and start and end dates. Every field crosses the parcel through writeValue
 * and readValue, so each slot carries its own type tag and is read back by position alone.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final TrialPlanInfoData value over $$AutoValue_TrialPlanInfoData; the parcel holds the fields
 * in constructor order.
 */
final class AutoValue_TrialPlanInfoData extends $AutoValue_TrialPlanInfoData {
  public static final Parcelable.Creator<AutoValue_TrialPlanInfoData> CREATOR = new Parcelable.Creator<AutoValue_TrialPlanInfoData>() {
    @Override
    public AutoValue_TrialPlanInfoData createFromParcel(Parcel source) {
      // The Integer and Double read here are unboxed into the int and double constructor
      // parameters, so a null in the second or third slot throws NullPointerException. Each cast
      // throws ClassCastException if its slot holds another type.
      return new AutoValue_TrialPlanInfoData(
          (String) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (Integer) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (Double) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (String) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (String) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (String) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (Date) source.readValue(TrialPlanInfoData.class.getClassLoader()),
          (Date) source.readValue(TrialPlanInfoData.class.getClassLoader()));
    }

    @Override
    public AutoValue_TrialPlanInfoData[] newArray(int size) {
      return new AutoValue_TrialPlanInfoData[size];
    }
  };

  AutoValue_TrialPlanInfoData(String txnId, int subId, double amount, String pubName,
      String pubLabel, String planName, Date planStart, Date planEnd) {
    super(txnId, subId, amount, pubName, pubLabel, planName, planStart, planEnd);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Eight tagged writes, which createFromParcel reads back strictly by position rather than by
    // name; adding a field means adding it at the same place on both sides.
    dest.writeValue(getCurrency());
    dest.writeValue(getDurationDays());
    dest.writeValue(getPrice());
    dest.writeValue(getPlanType());
    dest.writeValue(getPlanId());
    dest.writeValue(getPlanName());
    dest.writeValue(getEndDate());
    dest.writeValue(getStartDate());
  }
}
