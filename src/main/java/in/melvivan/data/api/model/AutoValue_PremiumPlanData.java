/*
 * Lets a premium plan value be written to and rebuilt from a Parcel. writeToParcel writes one int,
 * one string, two boxed Integers and seven strings in a fixed order. createFromParcel reads them
 * back in the same order and kinds and passes them to the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final PremiumPlanData value: the constructor over $AutoValue_PremiumPlanData and its Parcelable form.
 */
final class AutoValue_PremiumPlanData extends $AutoValue_PremiumPlanData {

  AutoValue_PremiumPlanData(int id, String externalPlanId, Integer sortOrder, Integer strikeAmount, String message, String name, String nameSubtitle, String amountSubtitle, String description, String savingsText, String buttonText) {
    super(id, externalPlanId, sortOrder, strikeAmount, message, name, nameSubtitle, amountSubtitle, description, savingsText, buttonText);
  }

  private static final ClassLoader LOADER = AutoValue_PremiumPlanData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PremiumPlanData> CREATOR = new Parcelable.Creator<AutoValue_PremiumPlanData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PremiumPlanData createFromParcel(Parcel in) {
      // The read order is an int, a string, two nullable Integers through readValue, then seven
      // strings, one for one with the writes.
      return new AutoValue_PremiumPlanData(in.readInt(),
          in.readString(),
          (Integer) in.readValue(LOADER),
          (Integer) in.readValue(LOADER),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_PremiumPlanData[] newArray(int size) {
      return new AutoValue_PremiumPlanData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id is a primitive int, so it is written without a tag and must be read with readInt.
    dest.writeInt(getId());
    dest.writeString(getExternalPlanId());
    // writeValue puts a type tag before the number, so null survives; writeInt would unbox and
    // throw a NullPointerException on null.
    dest.writeValue(getPercent());
    dest.writeValue(getStrikeAmount());
    dest.writeString(getMessage());
    dest.writeString(getName());
    dest.writeString(getNameSubtitle());
    dest.writeString(getAmountSubtitle());
    dest.writeString(getDescription());
    dest.writeString(getSavingsText());
    dest.writeString(getButtonText());
  }
}
