/*
 * Keeps an option chain's expiry, product, pubId, price quote and list of ChainLink entries as
 * final fields behind DerivativeContract's getters; getQuery returns the price field and getChain
 * returns chains. Only getters are overridden here, with no null checks, so any field, including
 * the boxed pubId, can be null.
 */
package in.melvivan.one.model;

import java.util.List;

/** The field holder of DerivativeContract that AutoValue_OptionChain extends. */
abstract class $AutoValue_OptionChain extends DerivativeContract {
    private final OptionExpiry expiry;
    private final String product;
    private final Integer pubId;
    private final QuoteLevel price;
    private final List<ChainLink> chains;

    $AutoValue_OptionChain(OptionExpiry expiry, String product, Integer pubId, QuoteLevel price, List<ChainLink> chains) {
        this.expiry = expiry;
        this.product = product;
        this.pubId = pubId;
        this.price = price;
        this.chains = chains;
    }

    @Override
    public in.melvivan.one.model.OptionExpiry getExpiry() {
        return expiry;
    }

    @Override
    public in.melvivan.one.model.QuoteLevel getQuery() {
        return price;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public Integer getPubId() {
        return pubId;
    }

    @Override
    public List<ChainLink> getChain() {
        return chains;
    }
}
