/*
 * Carries a profile's twelve social strings, six values and six matching type strings, across a
 * Parcel. writeToParcel writes them with writeString, and CREATOR.createFromParcel reads them back
 * in the same sequence into the constructor, which forwards them to the superclass. A null string
 * survives the round trip as null.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final SocialProfileData value: the constructor over $AutoValue_SocialProfileData and its Parcelable form.
 */
final class AutoValue_SocialProfileData extends $AutoValue_SocialProfileData {

  AutoValue_SocialProfileData(String telegram, String whatsapp, String twitter, String facebook, String youtube, String infoWebsite, String telegramType, String whatsappType, String twitterType, String facebookType, String youtubeType, String infoWebsiteType) {
    super(telegram, whatsapp, twitter, facebook, youtube, infoWebsite, telegramType, whatsappType, twitterType, facebookType, youtubeType, infoWebsiteType);
  }

  private static final ClassLoader LOADER = AutoValue_SocialProfileData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_SocialProfileData> CREATOR = new Parcelable.Creator<AutoValue_SocialProfileData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SocialProfileData createFromParcel(Parcel in) {
      // All twelve reads are strings, so their types give no guard against order. If writeToParcel
      // swapped getTwitter and getFacebook, the round trip would still succeed, but the twitter
      // field would come back holding the facebook text.
      return new AutoValue_SocialProfileData(in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_SocialProfileData[] newArray(int size) {
      return new AutoValue_SocialProfileData[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors, so no special handling is flagged for this
    // value.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTelegram());
    dest.writeString(getWhatsapp());
    dest.writeString(getTwitter());
    dest.writeString(getFacebook());
    dest.writeString(getYoutube());
    dest.writeString(getInfoWebsite());
    dest.writeString(getTelegramType());
    dest.writeString(getWhatsappType());
    dest.writeString(getTwitterType());
    dest.writeString(getFacebookType());
    dest.writeString(getYoutubeType());
    dest.writeString(getInfoWebsiteType());
  }
}
