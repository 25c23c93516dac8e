/*
 * Abstract wrapper around one stock detail record. fromResponse converts a ContentHolder's content
 * into it, and typeAdapter supplies the Gson adapter for the "details" key.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.ContentHolder;

public abstract class StockDetailDataWrapper {
    public abstract StockDetailsData.StockDetailData getDetails();

    public static StockDetailDataWrapper fromResponse(ContentHolder contentHolder) {
        // A null holder yields null instead of an exception.
        if (contentHolder == null) return null;
        return new StockDetailDataWrapperImpl(StockDetailsData.StockDetailData.fromModel(contentHolder.getContent()));
    }

    public static TypeAdapter<StockDetailDataWrapper> typeAdapter(Gson gson) {
        return new StockDetailDataWrapperImpl.StockDetailDataWrapperTypeAdapter(gson);
    }
}
