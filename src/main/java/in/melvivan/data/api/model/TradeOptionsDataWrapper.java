/*
 * Carries the trading options for one instrument as the API shapes them, and Gson reads and writes
 * it under the keys on each getter. fromResponse builds it from an Instrument2 model: it converts
 * the instrument, the quote and each timeframe option into their data types. typeAdapter hands
 * Gson the generated adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import in.melvivan.one.model.Instrument2;
import in.melvivan.one.model.TimeframeOption;
import java.util.ArrayList;

/**
 * TradeOptionsDataWrapper as the API sends it; its value class is $$AutoValue_TradeOptionsDataWrapper.
 */
public abstract class TradeOptionsDataWrapper {

    @com.google.gson.annotations.SerializedName("instrument")
    public abstract ChannelData getInstrument();

    @com.google.gson.annotations.SerializedName("isAMO")
    public abstract boolean isAmo();

    @com.google.gson.annotations.SerializedName("is_premium")
    public abstract boolean isPremium();

    @com.google.gson.annotations.SerializedName("is_tradable")
    public abstract boolean isTradable();

    @com.google.gson.annotations.SerializedName("message")
    public abstract String getMessage();

    @com.google.gson.annotations.SerializedName("quote")
    public abstract StockQuoteData getQuote();

    @com.google.gson.annotations.SerializedName("timeframe_options")
    public abstract List<TimeFrameOptionData> getTimeframeOptions();

    /**
     * Each value is taken from the instrument response's getter of the same JSON key; the pub,
     * quote and timeframe options go through their data converters.
     */
    public static TradeOptionsDataWrapper fromResponse(Instrument2 response) {
        // Stays null when the response has no timeframe options, so an absent list is kept apart
        // from an empty one; a non-null empty list gives an empty list, and the options keep the
        // response's order.
        List<TimeFrameOptionData> options = null;
        if (response.getTimeframeOptions() != null) {
            options = new ArrayList<>();
            for (TimeframeOption option : response.getTimeframeOptions()) {
                options.add(TimeFrameOptionData.fromModel(option));
            }
        }
        // The instrument is converted with no null check, while a null quote stays null instead of
        // being converted. The arguments run in a different order from the getters above, so any
        // change must be matched against the generated constructor's parameters.
        return new AutoValue_TradeOptionsDataWrapper(ChannelData.fromResponse(response.getInstrument()),
                response.getQuote() != null ? StockQuoteData.fromQuote(response.getQuote()) : null,
                response.isTradable(), options, response.getMessage(), response.isAmo(), response.isPremium());
    }

    /**
     * Gson reaches this type through the adapter nested in the generated $AutoValue_ class, which
     * is built around the given Gson instance.
     */
    public static TypeAdapter<TradeOptionsDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_TradeOptionsDataWrapper.TradeOptionsDataWrapperAdapter(gson);
    }

}
