/*
 * Parcels an entity range as three ints in the fixed order key, length, offset, and CREATOR reads
 * the same three ints back into the constructor in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_EntityRangesData extends $AutoValue_EntityRangesData {

    public static final Creator<AutoValue_EntityRangesData> CREATOR =
            new Creator<AutoValue_EntityRangesData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_EntityRangesData createFromParcel(Parcel in) {
                    return new AutoValue_EntityRangesData(
                            in.readInt(),
                            in.readInt(), in.readInt());
                }

                @Override
                public AutoValue_EntityRangesData[] newArray(int size) {
                    return new AutoValue_EntityRangesData[size];
                }
            };

    AutoValue_EntityRangesData(
            final Integer entityKey,
            final Integer length,
            final Integer offset) {
        super(entityKey, length, offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getters return Integer and writeInt unboxes them, so each of the three values must
        // be non-null here or a NullPointerException is thrown. No presence flag is written for
        // these values.
        dest.writeInt(getEntityKey());
        dest.writeInt(getLength());
        dest.writeInt(getOffset());
    }

}
