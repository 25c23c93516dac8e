/*
 * Lets an attachment value of two ints and three strings be written to and rebuilt from a Parcel.
 * writeToParcel writes them in a fixed order, and createFromParcel reads the same kinds in the
 * same order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final PostAttachmentData value: the constructor over $AutoValue_PostAttachmentData and its Parcelable form.
 */
final class AutoValue_PostAttachmentData extends $AutoValue_PostAttachmentData {

  AutoValue_PostAttachmentData(int instrumentId, int type, String interval, String title, String url) {
    super(instrumentId, type, interval, title, url);
  }

  private static final ClassLoader LOADER = AutoValue_PostAttachmentData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PostAttachmentData> CREATOR = new Parcelable.Creator<AutoValue_PostAttachmentData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PostAttachmentData createFromParcel(Parcel in) {
      // The two untagged ints are told apart only by position, so swapping the first two writes
      // would silently swap these two values.
      return new AutoValue_PostAttachmentData(in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_PostAttachmentData[] newArray(int size) {
      return new AutoValue_PostAttachmentData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getInstrumentId());
    dest.writeInt(getDataType());
    // writeString records null with a marker, so each null string property reads back as null.
    dest.writeString(getUrl());
    dest.writeString(getMimeType());
    dest.writeString(getFileName());
  }
}
