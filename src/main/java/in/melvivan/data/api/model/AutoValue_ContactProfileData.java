/*
 * Moves a contact profile across a Parcel as six strings. writeToParcel writes them in constructor
 * order and CREATOR reads them back with readString in the same order. The strings carry no keys,
 * so reordering one side alone would swap fields silently.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final ContactProfileData value: the constructor over $AutoValue_ContactProfileData and its Parcelable form.
 */
final class AutoValue_ContactProfileData extends $AutoValue_ContactProfileData {

  AutoValue_ContactProfileData(String phone, String email, String city, String state, String website, String websiteTrackerUrl) {
    super(phone, email, city, state, website, websiteTrackerUrl);
  }

  private static final ClassLoader LOADER = AutoValue_ContactProfileData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_ContactProfileData> CREATOR = new Parcelable.Creator<AutoValue_ContactProfileData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ContactProfileData createFromParcel(Parcel in) {
      // Each readString takes the next string written; a null string comes back as null.
      return new AutoValue_ContactProfileData(in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ContactProfileData[] newArray(int size) {
      return new AutoValue_ContactProfileData[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means that no special contents such as file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written in the order that the constructor declares its parameters, which is the order
    // CREATOR reads them back.
    dest.writeString(getInfoPhone());
    dest.writeString(getInfoEmail());
    dest.writeString(getInfoCity());
    dest.writeString(getInfoState());
    dest.writeString(getInfoWebsite());
    dest.writeString(getInfoWebsiteTitle());
  }
}
