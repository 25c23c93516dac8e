/*
 * Carries a full live quote across a Parcel: identifiers, price levels, volume, server time,
 * moving averages and optional exchange metadata. writeToParcel emits the primitive fields
 * directly. Each of the seven nullable references (serverTime, exchange, publisherId, amo,
 * chartSymbol, quoteType and product) sits behind an int flag, where 1 means null and 0 means a
 * value follows. createFromParcel reads the identical sequence and passes it by position to the
 * 24-argument constructor. The stream has no field markers, so any change to the order or flags in
 * one method must be mirrored in the other.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_StockQuoteData extends $AutoValue_StockQuoteData {

    AutoValue_StockQuoteData(
            final int instrumentId,
            final String symbol,
            final double previousClose,
            final double openPrice,
            final double highPrice,
            final double lowPrice,
            final double currentPrice,
            final double difference,
            final double differencePercent,
            final double low52Week,
            final double high52Week,
            final long volume,
            final Date serverTime,
            final double movingAverage20,
            final double movingAverage30,
            final double movingAverage50,
            final double movingAverage100,
            final double movingAverage200,
            final String exchange,
            final Integer publisherId,
            final Boolean amo,
            final String chartSymbol,
            final Integer quoteType,
            final String product) {
        super(instrumentId,
                symbol,
                previousClose,
                openPrice,
                highPrice,
                lowPrice,
                currentPrice,
                difference,
                differencePercent,
                low52Week,
                high52Week,
                volume,
                serverTime,
                movingAverage20,
                movingAverage30,
                movingAverage50,
                movingAverage100,
                movingAverage200,
                exchange,
                publisherId,
                amo,
                chartSymbol,
                quoteType,
                product);
    }

    public static final Parcelable.Creator<AutoValue_StockQuoteData> CREATOR
            = new Parcelable.Creator<AutoValue_StockQuoteData>() {
        @Override
        public AutoValue_StockQuoteData createFromParcel(final Parcel in) {
            // The reads follow writeToParcel one for one: an int, the symbol string, nine doubles,
            // the volume long, the flagged date, five averages, and then six flagged optional
            // fields.
            return new AutoValue_StockQuoteData(
                    in.readInt(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readLong(),
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null,
                    (in.readInt() == 0) ? ((in.readInt() == 1) ? Boolean.TRUE : Boolean.FALSE) : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null,
                    (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_StockQuoteData[] newArray(final int size) {
            return new AutoValue_StockQuoteData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // symbol is written without a flag because writeString can itself encode null, and
        // readString returns it.
        dest.writeInt(instrumentId());
        dest.writeString(symbol());
        dest.writeDouble(previousClose());
        dest.writeDouble(openPrice());
        dest.writeDouble(highPrice());
        dest.writeDouble(lowPrice());
        dest.writeDouble(currentPrice());
        dest.writeDouble(difference());
        dest.writeDouble(differencePercent());
        dest.writeDouble(low52Week());
        dest.writeDouble(high52Week());
        dest.writeLong(volume());
        // The Date goes through Java serialization. A missing time writes only 1, and the reader
        // then returns null without calling readSerializable.
        if (serverTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(serverTime());
        }
        dest.writeDouble(movingAverage20());
        dest.writeDouble(movingAverage30());
        dest.writeDouble(movingAverage50());
        dest.writeDouble(movingAverage100());
        dest.writeDouble(movingAverage200());
        if (exchange() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(exchange());
        }
        // The Integer is unboxed only after the null check, so a null publisherId never reaches
        // writeInt.
        if (publisherId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(publisherId());
        }
        // A present amo takes two ints: the flag 0, then 1 for true or 0 for false. A null amo
        // writes just 1. The reader treats any stored value other than 1 as false.
        if (isAmo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isAmo() ? 1 : 0);
        }
        if (chartSymbol() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(chartSymbol());
        }
        if (quoteType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(quoteType());
        }
        if (product() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(product());
        }
    }
}
