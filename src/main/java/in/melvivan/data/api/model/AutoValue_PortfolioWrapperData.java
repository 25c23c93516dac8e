/*
 * Parcels a portfolio together with its trade list and performance figures. writeToParcel writes
 * them as Parcelable, list and Parcelable. CREATOR reads them back in that order, resolving each
 * nested class through the wrapper's class loader.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PortfolioWrapperData extends $AutoValue_PortfolioWrapperData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Because writeParcelable records the class name, a null portfolio or performance comes
        // back as null.
        out.writeParcelable(getPortfolio(), flags);
        out.writeList(getTrades());
        out.writeParcelable(getPerformance(), flags);
    }
    
    public static final Parcelable.Creator<AutoValue_PortfolioWrapperData> CREATOR = new Parcelable.Creator<AutoValue_PortfolioWrapperData>() {
        @Override
        public AutoValue_PortfolioWrapperData createFromParcel(Parcel in) {
            // The same loader serves all three reads, so it must be able to load PortfolioData,
            // TradeData and PerformanceData.
            return new AutoValue_PortfolioWrapperData(in.readParcelable(PortfolioWrapperData.class.getClassLoader()), in.readArrayList(PortfolioWrapperData.class.getClassLoader()), in.readParcelable(PortfolioWrapperData.class.getClassLoader()));
        }

        @Override
        public AutoValue_PortfolioWrapperData[] newArray(int size) {
            return new AutoValue_PortfolioWrapperData[size];
        }
    };

    AutoValue_PortfolioWrapperData(
            PortfolioData portfolio,
            List<TradeData> trades,
            PerformanceData performance
    ) {
        super(portfolio, trades, performance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
