/*
 * Wraps a single StockQuote, which may be null, behind the QuoteWrapper quote() accessor, with
 * value-based equals and hashCode.
 */
package in.melvivan.one.model;

abstract class StockQuoteWrapper extends QuoteWrapper {
    private final StockQuote stockQuote;

    StockQuoteWrapper(StockQuote stockQuote) {
        this.stockQuote = stockQuote;
    }

    @Override
    public String toString() {
        return "StockQuoteWrapper{"
            + "stockQuote=" + stockQuote
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuoteWrapper) {
            QuoteWrapper that = (QuoteWrapper) o;
            // Matches any QuoteWrapper whose quote() is equal, or where both quotes are null.
            return (this.stockQuote == null) ? (that.quote() == null) : this.stockQuote.equals(that.quote());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With a null quote the result is 1000003 ^ 0 = 1000003.
        h$ ^= (stockQuote == null) ? 0 : stockQuote.hashCode();
        return h$;
    }

    @com.google.gson.annotations.SerializedName("quote")
    @Override
    public StockQuote quote() {
        return stockQuote;
    }
}
