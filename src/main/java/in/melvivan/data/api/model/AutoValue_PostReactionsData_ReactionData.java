/*
 * Parcels a reaction as two Integer values, count and type. writeToParcel writes them as ints, and
 * CREATOR reads them back in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PostReactionsData_ReactionData extends $AutoValue_PostReactionsData_ReactionData {

    AutoValue_PostReactionsData_ReactionData(
            Integer count,
            Integer type
    ) {
        super(count, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Integer getters are unboxed to int for writeInt, so the parcel holds plain ints.
        out.writeInt(getCount());
        out.writeInt(getType());
    }

    public static final Parcelable.Creator<AutoValue_PostReactionsData_ReactionData> CREATOR = new Parcelable.Creator<AutoValue_PostReactionsData_ReactionData>() {
        @Override
        public AutoValue_PostReactionsData_ReactionData createFromParcel(Parcel in) {
            // The two readInt results are boxed to Integer on their way into the constructor;
            // count is read first and type second.
            return new AutoValue_PostReactionsData_ReactionData(in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_PostReactionsData_ReactionData[] newArray(int size) {
            return new AutoValue_PostReactionsData_ReactionData[size];
        }
    };

}
