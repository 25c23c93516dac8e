/*
 * Writes four technical indicator doubles to a Parcel and reads them back into a new instance.
 * writeToParcel emits the four moving-average accessors in a fixed order. createFromParcel reads
 * four doubles in that order and passes them by position to the constructor. The constructor's
 * parameter names differ from the accessor names, so the slot each value lands in is set purely by
 * position.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StockDetailsData_TechnicalData extends $AutoValue_StockDetailsData_TechnicalData {

    AutoValue_StockDetailsData_TechnicalData(
            final double indicatorB,
            final double indicatorD,
            final double indicatorA,
            final double indicatorC) {
        super(indicatorB, indicatorD, indicatorA, indicatorC);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_TechnicalData> CREATOR
            = new Parcelable.Creator<AutoValue_StockDetailsData_TechnicalData>() {
        @Override
        public AutoValue_StockDetailsData_TechnicalData createFromParcel(final Parcel in) {
            // The first double read becomes the constructor's first argument, the second becomes
            // the second, and so on. This mirrors the write order exactly.
            return new AutoValue_StockDetailsData_TechnicalData(
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble());
        }

        @Override
        public AutoValue_StockDetailsData_TechnicalData[] newArray(final int size) {
            return new AutoValue_StockDetailsData_TechnicalData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order of these four writes fixes which constructor argument each value feeds on the
        // way back.
        dest.writeDouble(dma12());
        dest.writeDouble(dma50());
        dest.writeDouble(dma100());
        dest.writeDouble(dma200());
    }
}
