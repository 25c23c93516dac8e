/*
 * Parcelable value summing up trades: one double investment total and six int counts and
 * percentages. writeToParcel and the CREATOR must agree on slot order, because a parcel carries no
 * field names.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TradesSummaryData extends $AutoValue_TradesSummaryData {
    public static final Parcelable.Creator<AutoValue_TradesSummaryData> CREATOR = new Parcelable.Creator<AutoValue_TradesSummaryData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_TradesSummaryData createFromParcel(Parcel source) {
            // Reads in constructor order: the double first, then the six ints as numBuys,
            // numSells, numAuthors, numTrades, buyPercent and sellPercent. Moving one read shifts
            // every later field.
            return new AutoValue_TradesSummaryData(
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt());
        }

        @Override
        public AutoValue_TradesSummaryData[] newArray(int size) {
            return new AutoValue_TradesSummaryData[size];
        }
    };

    AutoValue_TradesSummaryData(double totalInvestment, int numBuys, int numSells, int numAuthors, int numTrades, int buyPercent, int sellPercent) {
        super(totalInvestment, numBuys, numSells, numAuthors, numTrades, buyPercent, sellPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as createFromParcel. All seven values are primitives, so no slot can ever
        // hold null.
        dest.writeDouble(getTotalInvestment());
        dest.writeInt(getNumBuys());
        dest.writeInt(getNumSells());
        dest.writeInt(getNumAuthors());
        dest.writeInt(getNumTrades());
        dest.writeInt(getBuyPercent());
        dest.writeInt(getSellPercent());
    }
}
