/*
 * Writes a relation record to a Parcel: an int id, an optional end time, and name and label
 * strings. endTime sits behind an int flag, where 1 means null and 0 means the serialized Date
 * follows. The two strings are written directly. createFromParcel reads the values back in that
 * order and passes them by position to the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_SubRelationData extends $AutoValue_SubRelationData {

    AutoValue_SubRelationData(
            final int relationId,
            final Date endTime,
            final String relationName,
            final String relationLabel) {
        super(relationId, endTime, relationName, relationLabel);
    }

    public static final Parcelable.Creator<AutoValue_SubRelationData> CREATOR
            = new Parcelable.Creator<AutoValue_SubRelationData>() {
        @Override
        public AutoValue_SubRelationData createFromParcel(final Parcel in) {
            // Only the Date read is guarded, mirroring writeToParcel. relationName and
            // relationLabel follow it directly as plain strings.
            return new AutoValue_SubRelationData(
                    in.readInt(),
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_SubRelationData[] newArray(final int size) {
            return new AutoValue_SubRelationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(relationId());
        // A null endTime writes only 1, so readSerializable is called only when a Date was
        // actually written.
        if (endTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(endTime());
        }
        dest.writeString(relationName());
        dest.writeString(relationLabel());
    }
}
