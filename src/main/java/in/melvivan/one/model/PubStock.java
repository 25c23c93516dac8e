/*
 * Describes a listed instrument by type, ids, label, ticker, lot size, exchange code, price and
 * quote, and only some getters carry SerializedName keys. builder returns a
 * $AutoValue_UserHolding.Builder with the numeric fields, decimals, price and label preset.
 * typeAdapter returns the UserHolding adapter that Gson uses for this type.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PubStock {
    @SerializedName("pub_type")
    public abstract int getPubType();
    public abstract String getTitle();
    @SerializedName("pub_id")
    public abstract int getPubId();
    @SerializedName("pub_label")
    public abstract String getPubLabel();
    public abstract int getLotSize();
    @SerializedName("ticker")
    public abstract String getTicker();
    public abstract int getExchangeCode();
    @SerializedName("pub_name")
    public abstract String getPubName();
    /**
     * The only boxed id, so it can be null where the int ids cannot.
     */
    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();
    public abstract double getPrice();
    @SerializedName("pub_sub_type")
    public abstract int getPubSubType();
    @SerializedName("quote")
    public abstract StockQuote getQuote();

    public static PubStockBuilder builder() {
        // Presets exchange code, lot size, pub id, pub type, decimals and price to 0 and presets
        // pubLabel; title, ticker, pub name, instrument id and quote are left for the caller to
        // set.
        return new $AutoValue_UserHolding.Builder().setExchangeCode(0)
                .setLotSize(0)
                .setPubId(0)
                .setPubType(0)
                .setDecimals(0)
                .setPubLabel("")
                .setPrice(0);
    }

    /**
     * Besides the values the getters expose, the builder also takes decimals through setDecimals.
     */
    public interface PubStockBuilder {
        PubStockBuilder setPubType(int value);

        PubStockBuilder setInstrumentId(Integer instrumentId);

        PubStockBuilder setTitle(String value);

        PubStockBuilder setPubId(int value);

        PubStockBuilder setPubLabel(String value);

        PubStockBuilder setTicker(String value);

        PubStockBuilder setLotSize(int value);

        PubStockBuilder setExchangeCode(int value);

        PubStockBuilder setPubName(String name);

        /**
         * No getter in this class returns decimals; the value only reaches the builder.
         */
        PubStockBuilder setDecimals(int value);

        PubStockBuilder setPrice(double price);

        PubStockBuilder setQuote(StockQuote quote);

        PubStock build();
    }

    public static TypeAdapter<PubStock> typeAdapter(Gson gson) {
        return new AutoValue_UserHolding.UserHoldingTypeAdapter(gson);
    }
}
