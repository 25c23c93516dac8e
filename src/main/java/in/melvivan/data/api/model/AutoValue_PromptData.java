/*
 * Lets a prompt value of ids, an appeal string, donation amounts, organisation details and a time
 * be written to and rebuilt from a Parcel. writeToParcel writes every property in a fixed order,
 * and createFromParcel reads them back in the same order and kinds into the constructor. Because
 * most of the properties are untagged ints, their position is the only thing that tells them
 * apart.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * Final PromptData value: the constructor over $AutoValue_PromptData and its Parcelable form.
 */
final class AutoValue_PromptData extends $AutoValue_PromptData {

  AutoValue_PromptData(int id, int channelId, String appeal, int adhocMinAmount, int adhocFirstAmount, int adhocSecondAmount, int adhocThirdAmount, int recurMinAmount, int recurFirstAmount, int recurSecondAmount, int recurThirdAmount, int maxAmount, int taxExempt, String orgName, String orgAddress, String taxRegDetails, Date time) {
    super(id, channelId, appeal, adhocMinAmount, adhocFirstAmount, adhocSecondAmount, adhocThirdAmount, recurMinAmount, recurFirstAmount, recurSecondAmount, recurThirdAmount, maxAmount, taxExempt, orgName, orgAddress, taxRegDetails, time);
  }

  private static final ClassLoader LOADER = AutoValue_PromptData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PromptData> CREATOR = new Parcelable.Creator<AutoValue_PromptData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromptData createFromParcel(Parcel in) {
      // Reads two ints, one string, then ten ints (four adhoc amounts, four recurring amounts,
      // maxAmount and taxExempt), then three strings and the time. Inserting or dropping a single
      // int on either side would shift every amount after it.
      return new AutoValue_PromptData(in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(LOADER));
    }

    @Override
    public AutoValue_PromptData[] newArray(int size) {
      return new AutoValue_PromptData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This first int fills the constructor's id parameter when read back.
    dest.writeInt(getRegion());
    dest.writeInt(getChannelId());
    dest.writeString(getCurrency());
    dest.writeInt(getAdhocMinAmount());
    dest.writeInt(getAdhocFirstAmount());
    dest.writeInt(getAdhocSecondAmount());
    dest.writeInt(getAdhocThirdAmount());
    dest.writeInt(getRecurMinAmount());
    dest.writeInt(getRecurFirstAmount());
    dest.writeInt(getRecurSecondAmount());
    dest.writeInt(getRecurThirdAmount());
    dest.writeInt(getMaxAmount());
    dest.writeInt(getTaxExempt());
    dest.writeString(getOrgName());
    dest.writeString(getOrgAddress());
    dest.writeString(getTaxRegDetails());
    // The time is the only tagged value here, so it alone can come back as null.
    dest.writeValue(getTime());
  }
}
