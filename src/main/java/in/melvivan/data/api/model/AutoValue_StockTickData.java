/*
 * Writes one price tick to a Parcel as a long timestamp followed by a double price, and restores
 * it by reading the two values in the same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StockTickData extends $AutoValue_StockTickData {

    AutoValue_StockTickData(
            final long timestamp,
            final double price) {
        super(timestamp, price);
    }

    public static final Parcelable.Creator<AutoValue_StockTickData> CREATOR
            = new Parcelable.Creator<AutoValue_StockTickData>() {
        @Override
        public AutoValue_StockTickData createFromParcel(final Parcel in) {
            // readLong must come first. Reading the double first would turn the timestamp's bytes
            // into a price.
            return new AutoValue_StockTickData(
                    in.readLong(),
                    in.readDouble());
        }

        @Override
        public AutoValue_StockTickData[] newArray(final int size) {
            return new AutoValue_StockTickData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(timestamp());
        dest.writeDouble(price());
    }
}
