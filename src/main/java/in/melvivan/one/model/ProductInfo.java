/*
 * Describes a product by name, a numeric iid held as a double, and its option expiries, under keys
 * product, iid and expiries; Gson converts it through the OptionChainIndex adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductInfo {
    @SerializedName("product")
    public abstract String getProduct();
    @SerializedName("iid")
    public abstract double getIid();
    @SerializedName("expiries")
    public abstract List<OptionExpiry> getExpiries();
    public static TypeAdapter<ProductInfo> typeAdapter(Gson gson) {
        return new OptionChainIndex.OptionChainIndexTypeAdapter(gson);
    }
}
