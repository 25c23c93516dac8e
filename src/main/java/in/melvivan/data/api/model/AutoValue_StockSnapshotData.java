/*
 * Writes a short snapshot of two texts and an update time to a Parcel. Only primaryText is guarded
 * by a presence flag. secondaryText goes straight through writeString, and updatedAt through Java
 * serialization with no flag. createFromParcel reads them back in the same order: a string, a
 * flagged string, then a serialized date.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_StockSnapshotData extends $AutoValue_StockSnapshotData {

    AutoValue_StockSnapshotData(
            final String secondaryText,
            final String primaryText,
            final Date updatedAt) {
        super(secondaryText, primaryText, updatedAt);
    }

    public static final Parcelable.Creator<AutoValue_StockSnapshotData> CREATOR
            = new Parcelable.Creator<AutoValue_StockSnapshotData>() {
        @Override
        public AutoValue_StockSnapshotData createFromParcel(final Parcel in) {
            // The first read has no flag because secondaryText was written without one. Reading a
            // flag there would shift every value after it.
            return new AutoValue_StockSnapshotData(
                    in.readString(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (Date) in.readSerializable());
        }

        @Override
        public AutoValue_StockSnapshotData[] newArray(final int size) {
            return new AutoValue_StockSnapshotData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(secondaryText());
        if (primaryText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(primaryText());
        }
        dest.writeSerializable(updatedAt());
    }
}
