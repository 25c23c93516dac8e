/*
 * Parcels a summary holding two NiftyModelData snapshots named previous and current, a nested
 * GlobalIndicesDetailsData and an optional Integer id. The three nested objects are each flattened
 * as Parcelables by their own writeToParcel, and the id follows with a presence flag. CREATOR
 * undoes these steps in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_GlobalIndicesSummaryData extends $AutoValue_GlobalIndicesSummaryData {

    public static final Creator<AutoValue_GlobalIndicesSummaryData> CREATOR =
            new Creator<AutoValue_GlobalIndicesSummaryData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_GlobalIndicesSummaryData createFromParcel(Parcel in) {
                    // Both NiftyModelData reads produce the same type, so the first value read
                    // becomes previous and the second becomes current purely by position.
                    return new AutoValue_GlobalIndicesSummaryData(
                            (NiftyModelData) in.readParcelable(GlobalIndicesSummaryData.class.getClassLoader()),
                            (NiftyModelData) in.readParcelable(GlobalIndicesSummaryData.class.getClassLoader()),
                            (GlobalIndicesDetailsData) in.readParcelable(GlobalIndicesSummaryData.class.getClassLoader()),
                            in.readInt() == 0 ? in.readInt() : null);
                }

                @Override
                public AutoValue_GlobalIndicesSummaryData[] newArray(int size) {
                    return new AutoValue_GlobalIndicesSummaryData[size];
                }
            };

    AutoValue_GlobalIndicesSummaryData(
            final NiftyModelData previous,
            final NiftyModelData current,
            final GlobalIndicesDetailsData details,
            final Integer id) {
        super(previous, current, details, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPrevious(), flags);
        dest.writeParcelable(getCurrent(), flags);
        dest.writeParcelable(getDetails(), flags);
        // Flag 1 stands for a null id, and flag 0 precedes the value, so id 5 is written as 0 then
        // 5.
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getId());
        }
    }

}
