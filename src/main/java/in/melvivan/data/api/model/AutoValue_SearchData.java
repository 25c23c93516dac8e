/*
 * Parcels a search result made of a string id and a nested source object. The source goes through
 * writeParcelable and readParcelable, which record its class and then resolve it through
 * SearchData's class loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SearchData extends $AutoValue_SearchData {

    public static final Parcelable.Creator<AutoValue_SearchData> CREATOR = new Parcelable.Creator<AutoValue_SearchData>() {
        @Override
        public AutoValue_SearchData createFromParcel(Parcel in) {
            return new AutoValue_SearchData(in.readString(),
                (SourceData) in.readParcelable(SearchData.class.getClassLoader()));
        }

        @Override
        public AutoValue_SearchData[] newArray(int size) {
            return new AutoValue_SearchData[size];
        }
    };

    AutoValue_SearchData(
            final String id,
            final SourceData source) {
        super(id, source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        // The flags are passed on so the nested source is written in the same context as this
        // object.
        dest.writeParcelable(getSource(), flags);
    }
}
