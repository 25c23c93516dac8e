/*
 * Read-only wrapper whose only content is the StockQuote under the quote key; createAdapter
 * supplies the Gson adapter that reads and writes it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 A Immutable wrapper model for StockQuote
 */
public abstract class QuoteWrapper {

    @SerializedName("quote")
    public abstract StockQuote quote();

    public static TypeAdapter<QuoteWrapper> createAdapter(Gson gson) {
        return new AutoValue_StockQuoteWrapper.StockQuoteWrapperTypeAdapter(gson);
    }
}
