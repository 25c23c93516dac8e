/*
 * Parcels a chart value record made of six doubles. They are written and read in one fixed order
 * with no null flags, since each is a primitive double, and CREATOR passes them by position to the
 * $AutoValue_CallPutChartValuesData superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CallPutChartValuesData extends $AutoValue_CallPutChartValuesData {
    public static final Parcelable.Creator<AutoValue_CallPutChartValuesData> CREATOR = new Parcelable.Creator<AutoValue_CallPutChartValuesData>() {
        @Override
        public AutoValue_CallPutChartValuesData createFromParcel(Parcel source) {
            // Six readDouble calls, evaluated left to right, match the six writeDouble calls in
            // writeToParcel; dropping, adding or reordering one misaligns every later value.
            return new AutoValue_CallPutChartValuesData(source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble(), source.readDouble());
        }

        @Override
        public AutoValue_CallPutChartValuesData[] newArray(int size) {
            return new AutoValue_CallPutChartValuesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.getOi());
        dest.writeDouble(this.getOiDp());
        dest.writeDouble(this.getBarLength());
        dest.writeDouble(this.getIid());
        dest.writeDouble(this.getPrice());
        dest.writeDouble(this.getDp());

    }

    AutoValue_CallPutChartValuesData(double oi, double oiDp, double barLength, double iid, double price, double dp) {
        super(oi, oiDp, barLength, iid, price, dp);
    }
}
