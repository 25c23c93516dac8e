/*
 * Writes a tag to a Parcel with its count, pubSubType and active state: a string, two ints, and
 * the boolean stored as an int. It then reads them back in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TagData extends $AutoValue_TagData {

    AutoValue_TagData(final String tag, final int count, final int pubSubType, final boolean active) {
        super(tag, count, pubSubType, active);
    }

    public static final Parcelable.Creator<AutoValue_TagData> CREATOR
            = new Parcelable.Creator<AutoValue_TagData>() {
        @Override
        public AutoValue_TagData createFromParcel(final Parcel in) {
            // The two int reads come back in write order, count first and pubSubType second.
            // Swapping them would exchange the values without any error.
            return new AutoValue_TagData(
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_TagData[] newArray(final int size) {
            return new AutoValue_TagData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(tag());
        dest.writeInt(count());
        dest.writeInt(pubSubType());
        // active is stored as the int 1 or 0. The reader tests for equality with 1, so a stored 0
        // or 2 both read as false.
        dest.writeInt(active() ? 1 : 0);
    }
}
