/*
 * Bundles an instrument's ChannelData and quote with tradable, AMO and premium flags, an optional
 * message and a required list of time-frame options. The constructor rejects a null list, so
 * equals and hashCode can use the list without null checks, while the other object fields may be
 * null. toString prints labels that differ from the field names.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_TradeOptionsDataWrapper extends TradeOptionsDataWrapper {

    private final ChannelData instrument;

    private final StockQuoteData quote;

    private final boolean tradable;

    private final List<TimeFrameOptionData> timeFrameOptions;

    private final String message;

    private final boolean amo;

    private final boolean premium;

    $$AutoValue_TradeOptionsDataWrapper(
        ChannelData instrument,
        StockQuoteData quote,
        boolean tradable,
        List<TimeFrameOptionData> timeFrameOptions,
        String message,
        boolean amo,
        boolean premium) {
        this.instrument = instrument;
        this.quote = quote;
        this.tradable = tradable;
        // The only null check in the constructor; the exception message names timeFrameOptionsData
        // rather than the parameter name.
        if (timeFrameOptions == null) {
            throw new NullPointerException("Null timeFrameOptionsData");
        }
        // The list is stored as passed, not copied. Adding to or removing from it later changes
        // this object's equals and hashCode results.
        this.timeFrameOptions = timeFrameOptions;
        this.message = message;
        this.amo = amo;
        this.premium = premium;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TradeOptionsDataWrapper) {
            TradeOptionsDataWrapper that = (TradeOptionsDataWrapper) o;
            // Object fields are compared null-safely and booleans with ==. The list uses
            // List.equals, which matches element by element, in order.
            return (this.instrument == null ? that.getInstrument() == null : this.instrument.equals(that.getInstrument()))
                    && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
                    && (this.tradable == that.isTradable())
                    && (this.timeFrameOptions.equals(that.getTimeframeOptions()))
                    && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
                    && (this.amo == that.isAmo())
                    && (this.premium == that.isPremium());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (instrument == null) ? 0 : this.instrument.hashCode();
        h$ *= 1000003;
        h$ ^= (quote == null) ? 0 : this.quote.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= tradable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.timeFrameOptions.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= amo ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= premium ? 1231 : 1237;
        return h$;
    }

    @com.google.gson.annotations.SerializedName("instrument")
    @Override
    public ChannelData getInstrument() {
        return instrument;
    }

    /**
     * The key isAMO is in camel case, unlike the snake_case keys on the other getters.
     */
    @com.google.gson.annotations.SerializedName("isAMO")
    @Override
    public boolean isAmo() {
        return amo;
    }

    @com.google.gson.annotations.SerializedName("is_premium")
    @Override
    public boolean isPremium() {
        return premium;
    }

    @com.google.gson.annotations.SerializedName("is_tradable")
    @Override
    public boolean isTradable() {
        return tradable;
    }

    @com.google.gson.annotations.SerializedName("message")
    @Override
    public String getMessage() {
        return message;
    }

    @com.google.gson.annotations.SerializedName("quote")
    @Override
    public StockQuoteData getQuote() {
        return quote;
    }

    @com.google.gson.annotations.SerializedName("timeframe_options")
    @Override
    public List<TimeFrameOptionData> getTimeframeOptions() {
        return timeFrameOptions;
    }

    @Override
    public String toString() {
        // Labels such as quoteData, isTradable and timeFrameOptionsData differ from the field
        // names, so search logs by these labels.
        return "TradeOptionsDataWrapper{"
            + "instrument=" + instrument
            + ", quoteData=" + quote
            + ", isTradable=" + tradable
            + ", timeFrameOptionsData=" + timeFrameOptions
            + ", message=" + message
            + ", isAmo=" + amo
            + ", isPremium=" + premium
            + "}";
    }

}
