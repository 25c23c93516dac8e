/*
 * Parcels a three-string metadata entry. writeToParcel stores value, key and instrumentAction with
 * writeValue, and createFromParcel reads them back in that same order, casting each to String.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EntityDataMetaData extends $AutoValue_EntityDataMetaData {
    public static final Parcelable.Creator<AutoValue_EntityDataMetaData> CREATOR = new Parcelable.Creator<AutoValue_EntityDataMetaData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_EntityDataMetaData createFromParcel(Parcel source) {
            // Each readValue reads a type tag and then the payload, so a null written by
            // writeValue comes back as null rather than as text. The String cast holds because
            // only strings or nulls are written.
            return new AutoValue_EntityDataMetaData(
                    (String) source.readValue(EntityDataMetaData.class.getClassLoader()),
                    (String) source.readValue(EntityDataMetaData.class.getClassLoader()),
                    (String) source.readValue(EntityDataMetaData.class.getClassLoader()));
        }

        @Override
        public AutoValue_EntityDataMetaData[] newArray(int size) {
            return new AutoValue_EntityDataMetaData[size];
        }
    };

    AutoValue_EntityDataMetaData(String value, String key, String instrumentAction) {
        super(value, key, instrumentAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
        dest.writeValue(getKey());
        dest.writeValue(getInstrumentAction());
    }
}
