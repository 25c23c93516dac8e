/*
 * Holds two immutable models for a welcome message: one instrument's quote, and a group of three
 * such quotes. Each fromResponse builds its value from the matching one.model object and returns
 * null for a null input. SalutationsData.fromResponse builds each of its three quotes through
 * InstrumentQuoteData.fromResponse, so a missing quote becomes a null field instead of an error.
 * Each typeAdapter returns the adapter class nested in the matching $AutoValue_ type, for Gson to
 * use when reading and writing that model.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.one.model.PubInfo;
import in.melvivan.one.model.Salutation;

/**
 * Holder of the nested models of WelcomeMessageData.
 */
public final class WelcomeMessageData {

    /**
     * The constructor is private because the class only groups the nested types and is never
     * instantiated.
     */
    private WelcomeMessageData() {
    }

    @AutoValue
    public abstract static class InstrumentQuoteData extends DataModel {
        /**
         * Copies the id, name and pub name from the PubInfo and converts its quote with
         * StockQuoteData.fromQuote; a null PubInfo gives null.
         */
        public static WelcomeMessageData.InstrumentQuoteData fromResponse(PubInfo index) {
            if (index == null) return null;
            return new AutoValue_WelcomeMessageData_InstrumentQuoteData(index.instrumentId(),
                    index.name(), index.pubName(), StockQuoteData.fromQuote(index.quote())
            );
        }

        public static TypeAdapter<WelcomeMessageData.InstrumentQuoteData> typeAdapter(Gson gson) {
            return new $AutoValue_WelcomeMessageData_InstrumentQuoteData.InstrumentQuoteDataTypeAdapter(gson);
        }

        @SerializedName("instrument_id")
        public abstract int getInstrumentId();

        public abstract String getSymbol();

        @SerializedName("pub_name")
        public abstract String getPubName();

        public abstract StockQuoteData getQuote();
    }

    @AutoValue
    public abstract static class SalutationsData extends DataModel {
        @SerializedName("gainer")
        public abstract WelcomeMessageData.InstrumentQuoteData getGainer();

        @SerializedName("loser")
        public abstract WelcomeMessageData.InstrumentQuoteData getLoser();

        @SerializedName("nifty50")
        public abstract WelcomeMessageData.InstrumentQuoteData getNifty50();

        public static WelcomeMessageData.SalutationsData fromResponse(Salutation salutation) {
            // A null Salutation gives null; otherwise each of the three quotes passes through
            // InstrumentQuoteData.fromResponse, which turns a null quote into a null field.
            if (salutation == null) return null;
            return new AutoValue_WelcomeMessageData_SalutationsData(WelcomeMessageData.InstrumentQuoteData.fromResponse(salutation.getNiftyQuote()),
                    WelcomeMessageData.InstrumentQuoteData.fromResponse(salutation.getGainerQuote()),
                    WelcomeMessageData.InstrumentQuoteData.fromResponse(salutation.getLoserQuote())
            );
        }

        public static TypeAdapter<WelcomeMessageData.SalutationsData> typeAdapter(Gson gson) {
            return new $AutoValue_WelcomeMessageData_SalutationsData.SalutationsDataTypeAdapter(gson);
        }
    }
}
