/*
 * Wraps one StockQuoteData that the JSON carries under the "quote" key, so the quote is read as a
 * nested object.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class StockQuoteDataWrapper extends DataModel {
    @SerializedName("quote")
    public abstract StockQuoteData quote();

    public static TypeAdapter<StockQuoteDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_StockQuoteDataWrapper.StockQuoteDataWrapperTypeAdapter(gson);
    }
}
