/*
 * Parcelable value for a stock summary card: a trade count, four doubles for open, close, lower
 * bound and upper bound, and an optional change and change percent. The CREATOR and writeToParcel
 * share one fixed slot layout, and the constructor only forwards its arguments to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of a stock summary card. The two nullable Doubles are written through
 * writeValue, so a null reads back as null; the order matches createFromParcel.
 */
final class AutoValue_ViewHolderData_StockSummaryCardData extends $AutoValue_ViewHolderData_StockSummaryCardData {

    AutoValue_ViewHolderData_StockSummaryCardData(
            int tradeCount,
            double open,
            double close,
            double lowerBound,
            double upperBound,
            Double changePercent,
            Double change) {
        super(tradeCount, open, close, lowerBound, upperBound, changePercent, change);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_StockSummaryCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_StockSummaryCardData>() {
        @Override
        public AutoValue_ViewHolderData_StockSummaryCardData createFromParcel(Parcel in) {
            // Slot layout read here: one int, four doubles, then two tagged values that readValue
            // returns as a Double or as null.
            return new AutoValue_ViewHolderData_StockSummaryCardData(
                    in.readInt(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()));
        }

        @Override
        public AutoValue_ViewHolderData_StockSummaryCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_StockSummaryCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each primitive is written raw, without a tag. One extra or missing write here would
        // misalign every later read in createFromParcel.
        dest.writeInt(this.getTradeCount());
        dest.writeDouble(this.getOpen());
        dest.writeDouble(this.getClose());
        dest.writeDouble(this.getLowerBound());
        dest.writeDouble(this.getUpperBound());
        // Example: a change percent of null and a change of 1.5 are written as a null tag and a
        // Double tag holding 1.5. They read back as null and 1.5.
        dest.writeValue(this.getChangePercent());
        dest.writeValue(this.getChange());
    }
}
