/*
 * Parcels a reputation summary of seven ints and two doubles. writeToParcel writes the nine values
 * in a fixed order, and CREATOR reads them back into the constructor in the same order. The
 * constructor hands them on to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReputationData extends $AutoValue_ReputationData {

    public static final Parcelable.Creator<AutoValue_ReputationData> CREATOR = new Parcelable.Creator<AutoValue_ReputationData>() {
        @Override
        public AutoValue_ReputationData createFromParcel(Parcel in) {
            // Types must line up position by position: the sixth and ninth values are doubles.
            // Reading an int where a double was written would consume the wrong number of bytes
            // and garble every later field.
            return new AutoValue_ReputationData(in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readDouble(),
                in.readInt(),
                in.readInt(),
                in.readDouble());
        }

        @Override
        public AutoValue_ReputationData[] newArray(int size) {
            return new AutoValue_ReputationData[size];
        }
    };

    AutoValue_ReputationData(
            final int totalKarma,
            final int postKarma,
            final int commentKarma,
            final int karma3Months,
            final int karma30Days,
            final double tradeReturns,
            final int tradeCount,
            final int tradeProfited,
            final double profitableCallsPer) {
        super(totalKarma, postKarma, commentKarma, karma3Months, karma30Days, tradeReturns, tradeCount, tradeProfited, profitableCallsPer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotalKarma());
        dest.writeInt(getPostKarma());
        dest.writeInt(getCommentKarma());
        dest.writeInt(getKarma3Months());
        dest.writeInt(getKarma30Days());
        // This double sits between the karma ints and the trade counts, matching the readDouble in
        // sixth place.
        dest.writeDouble(getTradeReturns());
        dest.writeInt(getTradeCount());
        dest.writeInt(getTradeProfited());
        dest.writeDouble(getProfitableCallsPer());
    }
}
