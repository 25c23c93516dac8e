/*
 * Carries the values a subclass passes up: the constructor stores each argument in a final field,
 * and each getter returns that field as stored. The two lists are therefore the caller's own
 * references, not copies, and later changes to them show through the getters.
 */
package in.melvivan.one.model;

import java.util.List;

import app.trading.TradeChargesData;
import app.trading.TradeJournal;

/**
 * Holds the seven values of a TradeSummary for TradeDetailsSummaryValue, in its constructor order.
 */
abstract class TradeDetailsSummaryBase extends TradeSummary {
    private final Post tradeDetails;
    private final List<Post> orderLogs;
    private final String username;
    private final InstrumentInfo instrument;
    private final TradeChargesData charges;
    private final StockQuote quote;
    private final List<TradeJournal> journals;

    /**
     * No argument is checked, so a null is stored and later returned by its getter; callers of the
     * summary must allow null for any value.
     */
    TradeDetailsSummaryBase(Post tradeDetails, List<Post> orderLogs, String username, InstrumentInfo instrument,
            TradeChargesData charges, StockQuote quote, List<TradeJournal> journals) {
        this.tradeDetails = tradeDetails;
        this.orderLogs = orderLogs;
        this.username = username;
        this.instrument = instrument;
        this.charges = charges;
        this.quote = quote;
        this.journals = journals;
    }

    @Override
    public Post getTradeDetails() {
        return tradeDetails;
    }

    @Override
    public List<Post> getOrderLogs() {
        return orderLogs;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public InstrumentInfo getInstrument() {
        return instrument;
    }

    @Override
    public TradeChargesData getCharges() {
        return charges;
    }

    @Override
    public StockQuote getQuote() {
        return quote;
    }

    @Override
    public List<TradeJournal> getJournals() {
        return journals;
    }
}
