/*
 * Carries one FAQ entry through a Parcel. writeToParcel stores one int followed by three strings,
 * and createFromParcel reads one int and three strings and passes them by position to the
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final FAQData value: the constructor over $AutoValue_FAQData and its Parcelable form.
 */
final class AutoValue_FAQData extends $AutoValue_FAQData {

  AutoValue_FAQData(int position, String question, String answer, String section) {
    super(position, question, answer, section);
  }

  private static final ClassLoader LOADER = AutoValue_FAQData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_FAQData> CREATOR = new Parcelable.Creator<AutoValue_FAQData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FAQData createFromParcel(Parcel in) {
      // Reads are positional, so the three readString calls bind to question, answer and section
      // only by their place in the parcel. writeString stores null as length -1, so a null string
      // reads back as null.
      return new AutoValue_FAQData(in.readInt(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_FAQData[] newArray(int size) {
      return new AutoValue_FAQData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getPosition());
    dest.writeString(getSection());
    dest.writeString(getQuestion());
    dest.writeString(getAnswer());
  }
}
