/*
 * Lets a plan-list wrapper be written to and rebuilt from a Parcel. writeToParcel writes the plans
 * list, the offlineSubDetails object, two strings, a boxed version and a primitive int.
 * createFromParcel reads them back in that same order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Final PlanDataWrapper value: the constructor over $AutoValue_PlanDataWrapper and its Parcelable form.
 */
final class AutoValue_PlanDataWrapper extends $AutoValue_PlanDataWrapper {

  AutoValue_PlanDataWrapper(List<PlanData> plans, TrialPlanInfoData offlineSubDetails, String currency, Integer version, String status, int ownerGstReg) {
    super(plans, offlineSubDetails, currency, version, status, ownerGstReg);
  }

  private static final ClassLoader LOADER = AutoValue_PlanDataWrapper.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PlanDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_PlanDataWrapper>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PlanDataWrapper createFromParcel(Parcel in) {
      // readValue rebuilds the list from its tagged elements; the cast to List<PlanData> is
      // unchecked, so a wrong element type would only show up later, when an element is used.
      return new AutoValue_PlanDataWrapper((List<PlanData>) in.readValue(LOADER),
          (TrialPlanInfoData) in.readValue(LOADER),
          in.readString(),
          (Integer) in.readValue(LOADER),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_PlanDataWrapper[] newArray(int size) {
      return new AutoValue_PlanDataWrapper[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getPlans());
    dest.writeValue(getOfflineSubDetails());
    dest.writeString(getCurrency());
    // version is a boxed Integer, so writeValue keeps a null; ownerGstReg below is a primitive and
    // uses writeInt, read back with readInt.
    dest.writeValue(getVersion());
    dest.writeString(getStatus());
    dest.writeInt(getOwnerGstReg());
  }
}
