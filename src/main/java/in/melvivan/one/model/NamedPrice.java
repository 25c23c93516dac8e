/*
 * Abstract shape of a name paired with a double price, keyed "name" and "price", with a factory
 * that returns its Gson TypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NamedPrice {

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("price")
    public abstract double getPrice();

    public static TypeAdapter<NamedPrice> typeAdapter(Gson gson) {
        return new NiftyModelValue.NiftyModelValueTypeAdapter(gson);
    }
}
