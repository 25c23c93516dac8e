/*
 * Abstract option-chain response holding a product list, one DerivativeContract and a refresh
 * time, mapped by the keys on the getters; createAdapter returns an OptionChainResponse adapter
 * for the caller's Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class OptionChainResponse2 {
    @com.google.gson.annotations.SerializedName("products")
    public abstract List<ProductInfo> getProducts();

    @com.google.gson.annotations.SerializedName("option_chain")
    public abstract DerivativeContract getOptionChain();

    /**
     * The refresh time is a boxed Integer, so it can be null where a plain int could not.
     */
    @com.google.gson.annotations.SerializedName("refresh_time")
    public abstract Integer getRefreshTime();

    public static TypeAdapter<OptionChainResponse2> createAdapter(Gson gson) {
        return new OptionChainResponse.TypeAdapter(gson);
    }
}
