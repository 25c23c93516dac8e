/*
 * Parcels three doubles: net P&L, past P&L and charges. writeToParcel writes them in that order,
 * and CREATOR reads them back in the same order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PerformanceData extends $AutoValue_PerformanceData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Primitive doubles cannot be null, so unlike the nullable fields in the other classes, no
        // presence marker is written.
        out.writeDouble(getNetPnl());
        out.writeDouble(getPastPnl());
        out.writeDouble(getCharges());
    }

    public static final Parcelable.Creator<AutoValue_PerformanceData> CREATOR = new Parcelable.Creator<AutoValue_PerformanceData>() {
        @Override
        public AutoValue_PerformanceData createFromParcel(Parcel in) {
            // Arguments are read left to right, so the first double goes to netPnl, the second to
            // pastPnl and the third to charges.
            return new AutoValue_PerformanceData(in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public AutoValue_PerformanceData[] newArray(int size) {
            return new AutoValue_PerformanceData[size];
        }
    };

    AutoValue_PerformanceData(
            double netPnl,
            double pastPnl,
            double charges
    ) {
        super(netPnl, pastPnl, charges);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
