/*
 * Live quotes received from the socket.
 */
package in.melvivan.data;

import in.melvivan.one.model.LiveQuote;
import java.util.List;

public class LiveQuoteUpdateEvent {

    private final List<LiveQuote> liveQuotes;

    public LiveQuoteUpdateEvent(List<LiveQuote> liveQuotes) {
        this.liveQuotes = liveQuotes;
    }

    public List<LiveQuote> getLiveQuotes() {
        return liveQuotes;
    }
}
