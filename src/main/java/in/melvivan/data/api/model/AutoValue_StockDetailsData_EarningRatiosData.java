/*
 * Parcels two lists of fundamental ticks, equity-cap first and debt-equity second. writeToParcel
 * writes them through the superclass's accessors, and CREATOR reads two lists back, in the same
 * order, into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_StockDetailsData_EarningRatiosData extends $AutoValue_StockDetailsData_EarningRatiosData {

    public static final Parcelable.Creator<AutoValue_StockDetailsData_EarningRatiosData> CREATOR = new Parcelable.Creator<AutoValue_StockDetailsData_EarningRatiosData>() {
        @Override
        public AutoValue_StockDetailsData_EarningRatiosData createFromParcel(Parcel in) {
            // Both lists share one element type, so the casts cannot tell them apart. Position
            // alone decides that the first becomes equityCapTicks.
            return new AutoValue_StockDetailsData_EarningRatiosData(
            (java.util.List<in.melvivan.data.api.model.StockDetailsData.FundamentalTickData>) in.readArrayList(StockDetailsData.EarningRatiosData.class.getClassLoader()),
            (java.util.List<in.melvivan.data.api.model.StockDetailsData.FundamentalTickData>) in.readArrayList(StockDetailsData.EarningRatiosData.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_EarningRatiosData[] newArray(int size) {
            return new AutoValue_StockDetailsData_EarningRatiosData[size];
        }
    };

    AutoValue_StockDetailsData_EarningRatiosData(
            final List<StockDetailsData.FundamentalTickData> equityCapTicks,
            final List<StockDetailsData.FundamentalTickData> debtEquityTicks) {
        super(equityCapTicks, debtEquityTicks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These accessors have no get prefix, but the write order must still match the read order
        // in CREATOR.
        dest.writeList(equityCapTicks());
        dest.writeList(debtEquityTicks());
    }
}
