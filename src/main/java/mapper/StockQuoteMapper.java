package mapper;

import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.one.model.Quote2;

public class StockQuoteMapper
    extends ListMapper<Quote2, StockQuoteData>
{

    /**
     * Passes the whole quote to the stock quote factory.
     */
    @Override
    public StockQuoteData map(Quote2 quote)
    {
        return StockQuoteData.fromQuote(quote);
    }
}
