/*
 * Parcels a chain row made of one double followed by two nested CallPutChartValuesData values, and
 * CREATOR rebuilds it in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ChainData extends $AutoValue_ChainData {
    public static final Parcelable.Creator<AutoValue_ChainData> CREATOR = new Parcelable.Creator<AutoValue_ChainData>() {
        @Override
        public AutoValue_ChainData createFromParcel(Parcel source) {
            // The nested values are read with readParcelable and the ChainData class loader, which
            // finds each one's CREATOR; a null nested value written by writeParcelable comes back
            // as null.
            return new AutoValue_ChainData(source.readDouble(), source.readParcelable(in.melvivan.data.api.model.ChainData.class.getClassLoader()), source.readParcelable(in.melvivan.data.api.model.ChainData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChainData[] newArray(int size) {
            return new AutoValue_ChainData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.getSp());
        dest.writeParcelable(this.getCe(), flags);
        dest.writeParcelable(this.getPe(), flags);

    }

    AutoValue_ChainData(double sp, CallPutChartValuesData ce, CallPutChartValuesData pe) {
        super(sp, ce, pe);
    }
}
