/*
 * Moves one text block through a Parcel: its key, text and type strings, two range lists, a
 * metadata object and an int depth. CREATOR.createFromParcel reads them in the order writeToParcel
 * writes them and passes them to the constructor, which hands them to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Final TotalBlockData value: the constructor over $AutoValue_TotalBlockData and its Parcelable form.
 */
final class AutoValue_TotalBlockData extends $AutoValue_TotalBlockData {

  AutoValue_TotalBlockData(String key, String text, String type, List<InlineStyleRangeData> inlineStyleRanges, List<EntityRangesData> entityRanges, BlockMetaData metadata, int depth) {
    super(key, text, type, inlineStyleRanges, entityRanges, metadata, depth);
  }

  /**
   * Loader given to each readValue, so it can find the classes of the range elements and the
   * metadata object.
   */
  private static final ClassLoader LOADER = AutoValue_TotalBlockData.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_TotalBlockData> CREATOR = new Parcelable.Creator<AutoValue_TotalBlockData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_TotalBlockData createFromParcel(Parcel in) {
      return new AutoValue_TotalBlockData(in.readString(),
          in.readString(),
          in.readString(),
          (List<InlineStyleRangeData>) in.readValue(LOADER),
          (List<EntityRangesData>) in.readValue(LOADER),
          (BlockMetaData) in.readValue(LOADER),
          in.readInt());
    }

    @Override
    public AutoValue_TotalBlockData[] newArray(int size) {
      return new AutoValue_TotalBlockData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getKey());
    dest.writeString(getText());
    dest.writeString(getType());
    dest.writeValue(getInlineStyleRanges());
    dest.writeValue(getEntityRanges());
    dest.writeValue(getMetadata());
    // Depth is a primitive int, so it is written last with writeInt, read last with readInt, and
    // has no null.
    dest.writeInt(getDepth());
  }
}
