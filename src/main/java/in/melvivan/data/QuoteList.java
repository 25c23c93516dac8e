/*
 * Wraps one list of LiveQuote entries, kept by reference as given and returned as that same list.
 */
package in.melvivan.data;

import in.melvivan.one.model.LiveQuote;

import java.util.List;

public class QuoteList {

    private final List<LiveQuote> quotes;

    public QuoteList(List<LiveQuote> quotes)  {
        super();
        this.quotes = quotes;
    }

    public List<LiveQuote> getQuotes() {
        return quotes;
    }
}
