/*
 * Read-only pairing of a name and a pub name with an instrument id and a StockQuote, built through
 * a Builder or handled by the Gson adapter from createAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PubInfo {

    public abstract String name();

    @SerializedName("pub_name")
    public abstract String pubName();

    @SerializedName("instrument_id")
    public abstract int instrumentId();

    public abstract StockQuote quote();

    /**
     * Only the instrument id is preset, to 0, while quote, label and pub name start unset.
     */
    public static Builder builder() {
        return new InstrumentQuoteValue.Builder().setInstrumentId(0);
    }

    /**
     * Builder for {@link PubInfo}
     */
    public interface Builder {

        Builder setQuote(StockQuote val);

        Builder setInstrumentId(int val);

        Builder setLabel(String val);

        Builder setPubName(String val);

        PubInfo build();
    }

    public static TypeAdapter<PubInfo> createAdapter(Gson gson) {
        return new AutoValue_InstrumentQuote.InstrumentQuoteTypeAdapter(gson);
    }

}
