/*
 * Copies one reporting period of company fundamentals through a Parcel: a long timestamp followed
 * by seven ratios. writeToParcel and CREATOR.createFromParcel must list the values in the same
 * order. The constructor simply forwards the read values to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of one reporting period. The timestamp is a long; every ratio is a nullable
 * Double written through writeValue, so a null reads back as null.
 */
final class AutoValue_StockDetailsData_FundamentalTickData extends $AutoValue_StockDetailsData_FundamentalTickData {

    AutoValue_StockDetailsData_FundamentalTickData(long timestamp, Double netSales, Double profitAfterTax, Double grossMarginPercent,
            Double netMarginPercent, Double roe, Double roce, Double totalDebtEquity) {
        super(timestamp, netSales, profitAfterTax, grossMarginPercent, netMarginPercent, roe, roce, totalDebtEquity);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_FundamentalTickData> CREATOR = new Parcelable.Creator<AutoValue_StockDetailsData_FundamentalTickData>() {
        @Override
        public AutoValue_StockDetailsData_FundamentalTickData createFromParcel(Parcel in) {
            // The first read must be readLong to match writeLong. Reading it as an int would
            // consume only half of it and shift every following readValue onto the wrong bytes.
            return new AutoValue_StockDetailsData_FundamentalTickData(
                    in.readLong(),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_FundamentalTickData[] newArray(int size) {
            return new AutoValue_StockDetailsData_FundamentalTickData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The timestamp is primitive, so it always has a value. A ratio left null, such as a
        // period with no roe figure, comes back as null rather than 0.0, which keeps missing and
        // zero apart.
        dest.writeLong(timestamp());
        dest.writeValue(netSales());
        dest.writeValue(profitAfterTax());
        dest.writeValue(grossMarginPercent());
        dest.writeValue(netMarginPercent());
        dest.writeValue(roe());
        dest.writeValue(roce());
        dest.writeValue(totalDebtEquity());
    }
}
