/*
 * Parcels a member card. userId and rank travel as ints and the five text fields as strings,
 * written and read back in the same seven positions by writeToParcel and the CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final MemberCardData value: the constructor over $AutoValue_MemberCardData and its Parcelable form.
 */
final class AutoValue_MemberCardData extends $AutoValue_MemberCardData {

  AutoValue_MemberCardData(int userId, String username, String displayName, String thumbUrl, int rank, String badge, String profileUrl) {
    super(userId, username, displayName, thumbUrl, rank, badge, profileUrl);
  }

  private static final ClassLoader LOADER = AutoValue_MemberCardData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_MemberCardData> CREATOR = new Parcelable.Creator<AutoValue_MemberCardData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_MemberCardData createFromParcel(Parcel in) {
      // Reads run left to right in write order: an int, three strings, an int, then two strings.
      // readString returns null wherever writeString stored null, while the two ints have no null
      // form.
      return new AutoValue_MemberCardData(in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_MemberCardData[] newArray(int size) {
      return new AutoValue_MemberCardData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getUserId());
    dest.writeString(getUsername());
    dest.writeString(getDisplayName());
    dest.writeString(getThumbUrl());
    dest.writeInt(getRank());
    dest.writeString(getBadge());
    dest.writeString(getProfileUrl());
  }
}
