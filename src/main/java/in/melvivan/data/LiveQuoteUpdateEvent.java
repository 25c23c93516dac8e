/*
 * Live quotes received from the socket. It is the QuoteList that the positions, the stock page and the
 * other quote screens observe.
 */
package in.melvivan.data;

import in.melvivan.one.model.LiveQuote;
import java.util.List;

public class LiveQuoteUpdateEvent extends QuoteList {

    public LiveQuoteUpdateEvent(List<LiveQuote> liveQuotes) {
        super(liveQuotes);
    }

    public List<LiveQuote> getLiveQuotes() {
        return getQuotes();
    }
}
