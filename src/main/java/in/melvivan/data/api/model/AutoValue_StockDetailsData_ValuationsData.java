/*
 * Writes the two valuation tick series into a Parcel and restores them: price-to-earnings first,
 * then price-to-book. writeToParcel writes each list with writeList. createFromParcel reads them
 * back with readArrayList in the same order, using this type's class loader to resolve the tick
 * elements.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_StockDetailsData_ValuationsData extends $AutoValue_StockDetailsData_ValuationsData {

    AutoValue_StockDetailsData_ValuationsData(
            final List<StockTickData> priceToEarningsTicks,
            final List<StockTickData> priceToBookTicks) {
        super(priceToEarningsTicks, priceToBookTicks);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_ValuationsData> CREATOR
            = new Parcelable.Creator<AutoValue_StockDetailsData_ValuationsData>() {
        @Override
        public AutoValue_StockDetailsData_ValuationsData createFromParcel(final Parcel in) {
            // Both lists hold the same element type. Swapping these two reads would therefore
            // exchange the series silently instead of failing.
            return new AutoValue_StockDetailsData_ValuationsData(
                    in.readArrayList(StockDetailsData.ValuationsData.class.getClassLoader()),
                    in.readArrayList(StockDetailsData.ValuationsData.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_StockDetailsData_ValuationsData[] newArray(final int size) {
            return new AutoValue_StockDetailsData_ValuationsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeList(priceToEarningsTicks());
        dest.writeList(priceToBookTicks());
    }
}
