/*
 * Flattens a price summary into a Parcel and rebuilds it: seven doubles, then the traded volume as
 * a long. writeToParcel emits the fields in declaration order. createFromParcel reads them back in
 * that same order and passes them by position to the constructor, which hands them to the
 * superclass. No field here is nullable, so there are no presence flags.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StockDetailsData_PriceSummaryData extends $AutoValue_StockDetailsData_PriceSummaryData {

    AutoValue_StockDetailsData_PriceSummaryData(
            final double previousClose,
            final double openPrice,
            final double highPrice,
            final double lowPrice,
            final double currentPrice,
            final double low52Week,
            final double high52Week,
            final long volume) {
        super(previousClose, openPrice, highPrice, lowPrice, currentPrice, low52Week, high52Week, volume);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_PriceSummaryData> CREATOR
            = new Parcelable.Creator<AutoValue_StockDetailsData_PriceSummaryData>() {
        @Override
        public AutoValue_StockDetailsData_PriceSummaryData createFromParcel(final Parcel in) {
            // Seven readDouble calls come first, then one readLong. Moving or adding a write
            // without the matching read shifts every later value, so the volume would be read from
            // the bytes of a double.
            return new AutoValue_StockDetailsData_PriceSummaryData(
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readLong());
        }

        @Override
        public AutoValue_StockDetailsData_PriceSummaryData[] newArray(final int size) {
            return new AutoValue_StockDetailsData_PriceSummaryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeDouble(previousClose());
        dest.writeDouble(openPrice());
        dest.writeDouble(highPrice());
        dest.writeDouble(lowPrice());
        dest.writeDouble(currentPrice());
        dest.writeDouble(low52Week());
        dest.writeDouble(high52Week());
        dest.writeLong(volume());
    }
}
