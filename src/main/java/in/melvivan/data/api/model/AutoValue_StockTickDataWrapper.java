/*
 * Writes a series of price ticks to a Parcel together with its count, optional label, publisherId,
 * time range and previous close. writeToParcel emits the fields in order, with the label behind an
 * int flag: 1 for null, or 0 followed by the string. createFromParcel reads the same sequence in
 * the same order. The tick list is restored through readArrayList with this wrapper's class
 * loader, which resolves each tick element.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_StockTickDataWrapper extends $AutoValue_StockTickDataWrapper {

    AutoValue_StockTickDataWrapper(
            final int count,
            final String label,
            final int publisherId,
            final List<StockTickData> ticks,
            final long startTime,
            final long endTime,
            final double previousClose) {
        super(count, label, publisherId, ticks, startTime, endTime, previousClose);
    }

    public static final Parcelable.Creator<AutoValue_StockTickDataWrapper> CREATOR
            = new Parcelable.Creator<AutoValue_StockTickDataWrapper>() {
        @Override
        public AutoValue_StockTickDataWrapper createFromParcel(final Parcel in) {
            // Only the label read is guarded by a flag, matching writeToParcel. The list sits
            // between the publisherId int and the two time longs.
            return new AutoValue_StockTickDataWrapper(
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    in.readArrayList(StockTickDataWrapper.class.getClassLoader()),
                    in.readLong(),
                    in.readLong(),
                    in.readDouble());
        }

        @Override
        public AutoValue_StockTickDataWrapper[] newArray(final int size) {
            return new AutoValue_StockTickDataWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // count is an int written separately from the list, so nothing here ties it to the actual
        // size of ticks.
        dest.writeInt(count());
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(label());
        }
        dest.writeInt(publisherId());
        // writeList encodes a null list by itself, and readArrayList returns null for it.
        dest.writeList(ticks());
        dest.writeLong(startTime());
        dest.writeLong(endTime());
        dest.writeDouble(previousClose());
    }
}
