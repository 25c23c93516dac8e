/*
 * Parcelable value that groups a title string and a category string with a list of ChannelData
 * clubs, in a fixed slot order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Final UnJoinedClubCategoryData value; the parcel holds title, category and clubs in that order. */
final class AutoValue_UnJoinedClubCategoryData extends $AutoValue_UnJoinedClubCategoryData {

  public static final Parcelable.Creator<AutoValue_UnJoinedClubCategoryData> CREATOR = new Parcelable.Creator<AutoValue_UnJoinedClubCategoryData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_UnJoinedClubCategoryData createFromParcel(Parcel in) {
      // readArrayList returns a raw ArrayList, hence the suppressed unchecked warning. It rebuilds
      // each element with the given class loader, and a list written as null reads back as null.
      return new AutoValue_UnJoinedClubCategoryData(in.readString(), in.readString(),
          in.readArrayList(UnJoinedClubCategoryData.class.getClassLoader()));
    }

    @Override
    public AutoValue_UnJoinedClubCategoryData[] newArray(int size) {
      return new AutoValue_UnJoinedClubCategoryData[size];
    }
  };

  AutoValue_UnJoinedClubCategoryData(String title, String category, List<ChannelData> clubs) {
    super(title, category, clubs);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeString(getCategory());
    // writeList writes the size and then passes each element through writeValue, so every
    // ChannelData must be a type Parcel can write.
    dest.writeList(getClubs());
  }
}
