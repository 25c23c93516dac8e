package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PubInfo;

@AutoValue
public abstract class WelcomeMessageData$InstrumentQuoteData extends DataModel {
    /**
     * A null index gives null. The PubInfo name fills the symbol property, and the quote is
     * converted through StockQuoteData.fromQuote.
     */
    public static WelcomeMessageData$InstrumentQuoteData fromResponse(PubInfo index) {
        if (index == null) return null;
        return new AutoValue_WelcomeMessageData_InstrumentQuoteData(index.getInstrumentId(),
                index.getName(), index.getPubName(), StockQuoteData.fromQuote(index.getQuote())
        );
    }

    /**
     * Gson uses this generated adapter for the nested instrument quote.
     */
    public static TypeAdapter<WelcomeMessageData$InstrumentQuoteData> typeAdapter(Gson gson) {
        return new $AutoValue_WelcomeMessageData_InstrumentQuoteData.InstrumentQuoteDataTypeAdapter(gson);
    }

    @SerializedName("instrument_id")
    public abstract int getInstrumentId();

    public abstract String getSymbol();

    @SerializedName("pub_name")
    public abstract String getPubName();

    public abstract StockQuoteData getQuote();
}
