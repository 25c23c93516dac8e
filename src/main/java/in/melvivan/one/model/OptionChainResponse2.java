package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

import java.util.List;

public abstract class OptionChainResponse2 {
    @ha.c_2("products")
    public abstract List<ProductInfo> getProducts();

    @ha.c_2("option_chain")
    public abstract DerivativeContract getOptionChain();

    /**
     * refreshTime is an Integer rather than an int, so it may be null.
     */
    @ha.c_2("refresh_time")
    public abstract Integer getRefreshTime();

    public static TypeAdapter<OptionChainResponse2> createAdapter(Gson gson) {
        return new OptionChainResponse.OptionChainResponseAdapter(gson);
    }
}
