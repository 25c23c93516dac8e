/*
 * Writes a stock's fundamentals into an Android Parcel and rebuilds them from one. writeToParcel
 * emits five plain doubles, then the two nullable ratios, then the two tick lists. Each nullable
 * ratio is written as an int flag: 1 for null, or 0 followed by the double.
 * CREATOR.createFromParcel reads the same sequence back in the same order and hands it to the
 * constructor, which passes every value to the superclass. A Parcel keeps no field names, so the
 * writer and the reader agree only by position.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import in.melvivan.data.api.model.StockDetailsData.FundamentalData;
import in.melvivan.data.api.model.StockDetailsData.FundamentalTickData;

import java.util.List;

final class AutoValue_StockDetailsData_FundamentalData extends $AutoValue_StockDetailsData_FundamentalData {

    AutoValue_StockDetailsData_FundamentalData(
            double marketCap,
            double enterpriseValue,
            double numShares,
            double priceToEarnings,
            double priceToBook,
            Double returnOnEquity,
            Double tdeRatio,
            List<FundamentalTickData> bizGrowthTicks,
            List<FundamentalTickData> operatingMarginTicks) {
        super(marketCap, enterpriseValue, numShares, priceToEarnings, priceToBook, returnOnEquity, tdeRatio, bizGrowthTicks, operatingMarginTicks);
    }

    /**
     * Android finds this public static field by name when rebuilding the object from a Parcel, for
     * example through readParcelable in an enclosing type. newArray supports creating typed arrays
     * of this class.
     */
    public static final Parcelable.Creator<AutoValue_StockDetailsData_FundamentalData> CREATOR
            = new Parcelable.Creator<AutoValue_StockDetailsData_FundamentalData>() {
        @Override
        public AutoValue_StockDetailsData_FundamentalData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, which keeps these reads in the write order.
            // For each ratio, a stored 0 means a double follows. Any other flag yields null and
            // does not consume a double. The lists come back as ArrayList, and the class loader
            // resolves any Parcelable elements.
            return new AutoValue_StockDetailsData_FundamentalData(
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    (in.readInt() == 0) ? Double.valueOf(in.readDouble()) : null,
                    (in.readInt() == 0) ? Double.valueOf(in.readDouble()) : null,
                    in.readArrayList(FundamentalData.class.getClassLoader()),
                    in.readArrayList(FundamentalData.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_FundamentalData[] newArray(int size) {
            return new AutoValue_StockDetailsData_FundamentalData[size];
        }
    };

    /**
     * Returning 0 means the written data is not flagged as holding special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(marketCap());
        dest.writeDouble(enterpriseValue());
        dest.writeDouble(numShares());
        dest.writeDouble(priceToEarnings());
        dest.writeDouble(priceToBook());
        // returnOnEquity is a boxed Double that can be null, but writeDouble takes a primitive, so
        // the flag goes first. For example, 12.5 writes 0 then 12.5, while null writes only 1.
        if (returnOnEquity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(returnOnEquity());
        }
        if (tdeRatio() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(tdeRatio());
        }
        // writeList records each element with a type tag, so tick entries must be values a Parcel
        // can write.
        dest.writeList(bizGrowthTicks());
        dest.writeList(operatingMarginTicks());
    }
}
