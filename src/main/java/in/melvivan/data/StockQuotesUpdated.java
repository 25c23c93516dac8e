/*
 * Holds an array of StockQuote with no setter; a new instance returns null.
 */
package in.melvivan.data;

import in.melvivan.one.model.StockQuote;

public class StockQuotesUpdated {
    private StockQuote[] items;

    public StockQuote[] getItems() { return this.items; }

    // The names the watchlist listeners read the quotes by.
    public StockQuote[] getQuotes() { return this.items; }

    public StockQuote[] getStockQuotes() { return this.items; }
}
