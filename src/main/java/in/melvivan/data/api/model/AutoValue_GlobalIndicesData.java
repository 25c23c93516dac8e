/*
 * Parcels one global index quote: four strings (indexName, symbol, exchange, region), three
 * doubles (price, priceChange, priceChangePercentage) and a Date timestamp. writeToParcel and
 * CREATOR walk the fields in this same order. The Date goes through Java serialization because
 * Parcel has no dedicated Date writer.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.Date;

final class AutoValue_GlobalIndicesData extends $AutoValue_GlobalIndicesData {

    public static final Creator<AutoValue_GlobalIndicesData> CREATOR =
            new Creator<AutoValue_GlobalIndicesData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_GlobalIndicesData createFromParcel(Parcel in) {
                    // readSerializable returns a Serializable, hence the cast back to Date; a
                    // timestamp written as null comes back as null.
                    return new AutoValue_GlobalIndicesData(
                            in.readString(),
                            in.readString(), in.readString(), in.readString(), in.readDouble(), in.readDouble(),
                            in.readDouble(), (Date) in.readSerializable());
                }

                @Override
                public AutoValue_GlobalIndicesData[] newArray(int size) {
                    return new AutoValue_GlobalIndicesData[size];
                }
            };

    AutoValue_GlobalIndicesData(
            final String indexName,
            final String symbol,
            final String exchange,
            final String region,
            final double price,
            final double priceChange,
            final double priceChangePercentage,
            final Date timestamp) {
        super(indexName, symbol, exchange, region, price, priceChange, priceChangePercentage, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getIndexName());
        dest.writeString(getSymbol());
        dest.writeString(getExchange());
        dest.writeString(getRegion());
        dest.writeDouble(getPrice());
        dest.writeDouble(getPriceChange());
        dest.writeDouble(getPriceChangePercentage());
        // The timestamp is written last because it is the last value CREATOR reads.
        dest.writeSerializable(getTimestamp());
    }

}
