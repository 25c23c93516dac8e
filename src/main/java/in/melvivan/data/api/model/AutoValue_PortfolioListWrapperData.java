/*
 * Parcels a list of PortfolioData plus an optional creation Date. writeToParcel writes the list
 * and then a presence marker, followed by the Date when present. CREATOR reverses this.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_PortfolioListWrapperData extends $AutoValue_PortfolioListWrapperData {

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(getPortfolios());
        // Marker 1 means no Date follows. Marker 0 means a serialized Date follows, and the reader
        // then consumes it.
        if (getCreatedAt() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeSerializable(getCreatedAt());
        }
    }
    
    public static final Parcelable.Creator<AutoValue_PortfolioListWrapperData> CREATOR = new Parcelable.Creator<AutoValue_PortfolioListWrapperData>() {
        @Override
        public AutoValue_PortfolioListWrapperData createFromParcel(Parcel in) {
            // The list is read first, then the marker, matching the write order. A marker of 1
            // yields null without touching the parcel further.
            return new AutoValue_PortfolioListWrapperData(in.readArrayList(PortfolioListWrapperData.class.getClassLoader()), in.readInt() == 0 ? (Date) in.readSerializable() : null);
        }

        @Override
        public AutoValue_PortfolioListWrapperData[] newArray(int size) {
            return new AutoValue_PortfolioListWrapperData[size];
        }
    };

    AutoValue_PortfolioListWrapperData(
            List<PortfolioData> portfolios,
            Date createdAt
    ) {
        super(portfolios, createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
