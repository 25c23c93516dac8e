/*
 * An instrument added to or removed from a watchlist: the watchlist id, the instrument id and
 * the action (2 removes, any other adds).
 */
package in.melvivan.data;

public class InstrumentWatchlistEvent {

    private final int watchlistId;
    private final int instrumentId;
    private final int action;

    public InstrumentWatchlistEvent(int watchlistId, int instrumentId, int action) {
        this.watchlistId = watchlistId;
        this.instrumentId = instrumentId;
        this.action = action;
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
}
