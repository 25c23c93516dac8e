/*
 * Parcels entity map metadata as a type string followed by a nested EntityDataMetaData Parcelable.
 * CREATOR reads them back in the same order, so swapping the two writes in writeToParcel would
 * break reading.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_EntityMapMetaData extends $AutoValue_EntityMapMetaData {

    public static final Creator<AutoValue_EntityMapMetaData> CREATOR =
            new Creator<AutoValue_EntityMapMetaData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_EntityMapMetaData createFromParcel(Parcel in) {
                    return new AutoValue_EntityMapMetaData(
                            in.readString(),
                            (EntityDataMetaData) in.readParcelable(EntityMapMetaData.class.getClassLoader()));
                }

                @Override
                public AutoValue_EntityMapMetaData[] newArray(int size) {
                    return new AutoValue_EntityMapMetaData[size];
                }
            };

    AutoValue_EntityMapMetaData(
            final String type,
            final EntityDataMetaData entityDataMetaData) {
        super(type, entityDataMetaData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeParcelable(getData(), flags);
    }

}
