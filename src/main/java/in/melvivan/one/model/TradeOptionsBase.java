/*
 * Stores the options a subclass passes in final fields, and each getter returns its field
 * unchanged; nothing is checked or copied, so nulls and the caller's list pass straight through.
 */
package in.melvivan.one.model;

import java.util.List;

/** The field holder of Instrument2 that AutoTradeOptionsWrapper extends. */
abstract class TradeOptionsBase extends Instrument2 {
    private final Pub instrument;
    private final StockQuote quote;
    private final boolean isTradable;
    private final List<TimeframeOption> timeframeOptions;
    private final String message;
    private final boolean isAmo;
    private final boolean isPremium;

    /**
     * The three booleans come third, sixth and seventh (isTradable, isAmo, isPremium), which is
     * not the getter order; swapping two of them still compiles, so callers must match these
     * positions exactly.
     */
    TradeOptionsBase(Pub instrument, StockQuote quote, boolean isTradable, List<TimeframeOption> timeframeOptions, String message, boolean isAmo, boolean isPremium) {
        this.instrument = instrument;
        this.quote = quote;
        this.isTradable = isTradable;
        this.timeframeOptions = timeframeOptions;
        this.message = message;
        this.isAmo = isAmo;
        this.isPremium = isPremium;
    }

    @Override
    public Pub getInstrument() {
        return instrument;
    }

    @Override
    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean isTradable() {
        return isTradable;
    }

    @Override
    public StockQuote getQuote() {
        return quote;
    }

    @Override
    public List<TimeframeOption> getTimeframeOptions() {
        return timeframeOptions;
    }

    @Override
    public boolean isAmo() {
        return isAmo;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
