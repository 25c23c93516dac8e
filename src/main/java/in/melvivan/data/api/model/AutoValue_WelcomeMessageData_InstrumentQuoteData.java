/*
 * Parcelable value for one instrument's quote: an int instrument id, a symbol, a publisher name
 * and a StockQuoteData. Only the id is written raw; the other three go through writeValue, so each
 * of them may be null.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WelcomeMessageData_InstrumentQuoteData extends $AutoValue_WelcomeMessageData_InstrumentQuoteData {
    public static final Parcelable.Creator<AutoValue_WelcomeMessageData_InstrumentQuoteData> CREATOR = new Parcelable.Creator<AutoValue_WelcomeMessageData_InstrumentQuoteData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_WelcomeMessageData_InstrumentQuoteData createFromParcel(Parcel source) {
            // The id comes back first as a raw int. The three tagged values follow, each cast to
            // the type written in its slot, with the nested class's loader resolving
            // StockQuoteData.
            return new AutoValue_WelcomeMessageData_InstrumentQuoteData(
                    source.readInt(),
                    (String) source.readValue(WelcomeMessageData.InstrumentQuoteData.class.getClassLoader()),
                    (String) source.readValue(WelcomeMessageData.InstrumentQuoteData.class.getClassLoader()),
                    (StockQuoteData) source.readValue(WelcomeMessageData.InstrumentQuoteData.class.getClassLoader()));
        }

        @Override
        public AutoValue_WelcomeMessageData_InstrumentQuoteData[] newArray(int size) {
            return new AutoValue_WelcomeMessageData_InstrumentQuoteData[size];
        }
    };

    AutoValue_WelcomeMessageData_InstrumentQuoteData(int instrumentId, String symbol, String pubName, StockQuoteData quote) {
        super(instrumentId, symbol, pubName, quote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror createFromParcel: one int, then symbol, pubName and quote as
        // tagged values.
        dest.writeInt(getInstrumentId());
        dest.writeValue(getSymbol());
        dest.writeValue(getPubName());
        dest.writeValue(getQuote());
    }
}
