package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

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

    // Each value by its JSON key (instrument, quote, is_tradable, timeframe_options, message, isAMO,
    // is_premium); a missing options list becomes an empty one.
    public static TradeOptionsDataWrapper fromResponse(in.melvivan.one.model.Instrument2 response) {
        java.util.List<TimeFrameOptionData> options = new java.util.ArrayList<>();
        if (response.getTimeframeOptions() != null) {
            for (in.melvivan.one.model.TimeframeOption option : response.getTimeframeOptions()) {
                options.add(TimeFrameOptionData.fromModel(option));
            }
        }
        return new AutoValue_TradeOptionsDataWrapper(ChannelData.fromResponse(response.getInstrument()),
                StockQuoteData.fromQuote(response.getQuote()), response.isTradable(), options,
                response.getMessage(), response.isAmo(), response.isPremium());
    }

    public static TypeAdapter<TradeOptionsDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_TradeOptionsDataWrapper.TradeOptionsDataWrapperAdapter(gson);
    }

}
