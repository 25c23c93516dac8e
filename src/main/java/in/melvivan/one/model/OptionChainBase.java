/*
 * Immutable option-chain result holding a DerivativeContract, a list of ProductInfo and a refresh
 * time, any of which may be null. equals accepts any OptionChainResponse2 and compares through its
 * getters with null-safe checks. hashCode mixes the same three values, so it agrees with equals.
 * Getters expose the JSON keys option_chain, products and refresh_time.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Option chain response with products and refresh time
 */
abstract class OptionChainBase extends OptionChainResponse2 {

    private final DerivativeContract optionChain;
    private final List<ProductInfo> products;
    private final Integer refreshTime;

    OptionChainBase(DerivativeContract optionChain, List<ProductInfo> products, Integer time) {
        this.optionChain = optionChain;
        // The list reference is kept as passed in. Later changes to that list show up in equals,
        // hashCode and getProducts.
        this.products = products;
        this.refreshTime = time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OptionChainResponse2) {
            OptionChainResponse2 that = (OptionChainResponse2) o;
            return ((this.optionChain == null) ? (that.getOptionChain() == null) :
                this.optionChain.equals(that.getOptionChain()))
                    && ((this.products == null) ? (that.getProducts() == null) :
                    this.products.equals(that.getProducts()))
                    && ((this.refreshTime == null) ? (that.getRefreshTime() == null) :
                    this.refreshTime.equals(that.getRefreshTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each null field adds 0 after the multiply, the same as the null branch in equals.
        h$ ^= (optionChain == null) ? 0 : optionChain.hashCode();
        h$ *= 1000003;
        h$ ^= (products == null) ? 0 : products.hashCode();
        h$ *= 1000003;
        h$ ^= (refreshTime == null) ? 0 : refreshTime.hashCode();
        return h$;
    }

    @Override
    @com.google.gson.annotations.SerializedName("option_chain")
    public DerivativeContract getOptionChain() {
        return optionChain;
    }

    @Override
    @com.google.gson.annotations.SerializedName("products")
    public List<ProductInfo> getProducts() {
        return products;
    }

    @Override
    @com.google.gson.annotations.SerializedName("refresh_time")
    public Integer getRefreshTime() {
        return refreshTime;
    }

    @Override
    public String toString() {
        // refreshTime is printed under the label "time".
        return "OptionChainResponse{"
                + "optionChain=" + optionChain + ", "
                + "products=" + products + ", "
                + "time=" + refreshTime
                + "}";
    }

}
