/*
 * Final, Parcelable form of the benefits value. CREATOR rebuilds it by reading five ints, and
 * writeToParcel writes the five counts in getter declaration order, so the reads map back to the
 * same constructor parameters.
 */
package in.melvivan.data.api.model.premium;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PremiumBenefitsData extends $AutoValue_PremiumBenefitsData {

    AutoValue_PremiumBenefitsData(
            int amoTrade,
            int extraTrade,
            int portfolioReset,
            int exitAllTrades,
            int platformVisitForAdCount) {
        super(
                amoTrade,
                extraTrade,
                portfolioReset,
                exitAllTrades,
                platformVisitForAdCount);
    }

    public static final Parcelable.Creator<AutoValue_PremiumBenefitsData> CREATOR = new Parcelable.Creator<AutoValue_PremiumBenefitsData>() {

        @Override
        public AutoValue_PremiumBenefitsData createFromParcel(Parcel in) {
            // Reads run left to right, so the first int becomes amoTrade and the fifth becomes
            // platformVisitForAdCount, matching the write order below.
            return new AutoValue_PremiumBenefitsData(  in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_PremiumBenefitsData[] newArray(int size) {
            return new AutoValue_PremiumBenefitsData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getAmoTrade());
        dest.writeInt(getExtraTrade());
        dest.writeInt(getPortfolioReset());
        dest.writeInt(getExitAllTrades());
        dest.writeInt(getPlatformVisitForAdCount());

    }
}
