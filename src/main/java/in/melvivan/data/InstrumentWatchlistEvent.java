/*
 * An instrument added to or removed from a watchlist: the watchlist id, the instrument id and
 * the action (2 removes, any other adds). UserRepository publishes it as WatchlistEntryEvent, which carries
 * the same four values after watchlist/modify.
 */
package in.melvivan.data;

import in.melvivan.one.model.MarketSnapshot2;

public class InstrumentWatchlistEvent {

    private final int watchlistId;
    private final int instrumentId;
    private final int action;
    private final MarketSnapshot2 instrument;

    public InstrumentWatchlistEvent(int watchlistId, int instrumentId, int action, MarketSnapshot2 instrument) {
        this.watchlistId = watchlistId;
        this.instrumentId = instrumentId;
        this.action = action;
        this.instrument = instrument;
    }

    public int getWatchlistId() {
        return watchlistId;
    }

    public int getInstrumentId() {
        return instrumentId;
    }

    public int getAction() {
        return action;
    }

    /** The added instrument's watchlist entry (pub and quote); null when removed. */
    public MarketSnapshot2 getInstrument() {
        return instrument;
    }
}
