/*
 * Declares the trade-options payload for one instrument: a Pub, flags read from is_premium,
 * is_tradable and isAMO, a StockQuote, a list of timeframe options and a message, each getter
 * carrying its JSON name.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Instrument2 {

    public static TypeAdapter<Instrument2> typeAdapter(Gson gson) {
        // Reading and writing are handed to AutoTradeOptionsWrapper.TradeOptionsWrapperAdapter,
        // built on the given Gson.
        return new AutoTradeOptionsWrapper.TradeOptionsWrapperAdapter(gson);
    }

    @SerializedName("instrument")
    public abstract Pub getInstrument();

    @SerializedName("is_premium")
    public abstract boolean isPremium();

    @SerializedName("is_tradable")
    public abstract boolean isTradable();

    @SerializedName("quote")
    public abstract StockQuote getQuote();

    @SerializedName("timeframe_options")
    public abstract List<TimeframeOption> getTimeframeOptions();

    @SerializedName("isAMO")
    public abstract boolean isAmo();

    @SerializedName("message")
    public abstract String getMessage();
}
