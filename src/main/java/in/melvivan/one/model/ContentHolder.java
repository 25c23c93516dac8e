/*
 * Abstract wrapper holding a single OrderSummary as its content. JSON is handled by the adapter in
 * StockDetailWrapperValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ContentHolder {

    public static TypeAdapter<ContentHolder> typeAdapter(Gson gson) {
        return new StockDetailWrapperValue.StockDetailWrapperAdapter(gson);
    }

    public abstract OrderSummary getContent();
}
