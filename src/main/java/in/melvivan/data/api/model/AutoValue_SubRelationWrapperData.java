/*
 * Wraps one relation record and writes it to a Parcel by nesting the record's own Parcelable form.
 * writeToParcel passes the record to writeParcelable with the caller's flags. createFromParcel
 * restores it with readParcelable, using this wrapper's class loader to find the nested type's
 * CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubRelationWrapperData extends $AutoValue_SubRelationWrapperData {

    AutoValue_SubRelationWrapperData(final SubRelationData relation) {
        super(relation);
    }

    public static final Parcelable.Creator<AutoValue_SubRelationWrapperData> CREATOR
            = new Parcelable.Creator<AutoValue_SubRelationWrapperData>() {
        @Override
        public AutoValue_SubRelationWrapperData createFromParcel(final Parcel in) {
            // The explicit type argument fixes readParcelable's return type to SubRelationData,
            // which the constructor expects.
            return new AutoValue_SubRelationWrapperData(
                    in.<SubRelationData>readParcelable(SubRelationWrapperData.class.getClassLoader()));
        }

        @Override
        public AutoValue_SubRelationWrapperData[] newArray(final int size) {
            return new AutoValue_SubRelationWrapperData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(relation(), flags);
    }
}
