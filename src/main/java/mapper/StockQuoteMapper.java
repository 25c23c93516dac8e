/*
 * Converts a stock quote into stock quote data; mapList keeps input order and drops null results.
 */
package mapper;

import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.one.model.StockQuote;

public class StockQuoteMapper
    extends ListMapper<StockQuote, StockQuoteData>
{

    @Override
    public StockQuoteData map(StockQuote quote)
    {
        return StockQuoteData.fromQuote(quote);
    }
}
