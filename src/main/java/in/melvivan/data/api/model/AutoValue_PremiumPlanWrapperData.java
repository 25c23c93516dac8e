/*
 * Lets the premium plans wrapper be written to and rebuilt from a Parcel. writeToParcel writes two
 * lists, the benefits object and two strings, and createFromParcel reads them back in that order
 * into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import in.melvivan.data.api.model.premium.PremiumBenefitsData;
import java.util.List;

/**
 * Final PremiumPlanWrapperData value: the constructor over $AutoValue_PremiumPlanWrapperData and its Parcelable form.
 */
final class AutoValue_PremiumPlanWrapperData extends $AutoValue_PremiumPlanWrapperData {

  AutoValue_PremiumPlanWrapperData(List<PremiumPlanData> plans, List<FAQData> faqs, PremiumBenefitsData benefits, String defaultSelectedPlanId, String fallbackUrl) {
    super(plans, faqs, benefits, defaultSelectedPlanId, fallbackUrl);
  }

  /**
   * Handed to readValue so the list elements and the benefits object, which are not platform
   * types, can be resolved by class while reading.
   */
  private static final ClassLoader LOADER = AutoValue_PremiumPlanWrapperData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PremiumPlanWrapperData> CREATOR = new Parcelable.Creator<AutoValue_PremiumPlanWrapperData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PremiumPlanWrapperData createFromParcel(Parcel in) {
      // Both list casts are unchecked, since the parcel does not record a generic type; readValue
      // returns a new list built from the parcel, not the list that was written.
      return new AutoValue_PremiumPlanWrapperData((List<PremiumPlanData>) in.readValue(LOADER),
          (List<FAQData>) in.readValue(LOADER),
          (PremiumBenefitsData) in.readValue(LOADER),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_PremiumPlanWrapperData[] newArray(int size) {
      return new AutoValue_PremiumPlanWrapperData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getPlans());
    dest.writeValue(getFaqs());
    // Written with writeValue so a null benefits object is recorded as a null tag and read back as
    // null.
    dest.writeValue(getBenefits());
    dest.writeString(getDefaultSelectedPlanId());
    dest.writeString(getFallbackUrl());
  }
}
