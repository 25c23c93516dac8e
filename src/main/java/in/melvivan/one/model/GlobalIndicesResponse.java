/*
 * Holds a market snapshot of two named prices, one price update and a list of index quotes, all
 * non-null. Equality covers every field against any MarketSnapshot, and the getters carry the
 * snake_case JSON names.
 */
package in.melvivan.one.model;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

abstract class GlobalIndicesResponse extends MarketSnapshot {
    private final NamedPrice niftyFut;
    private final NamedPrice giftNifty;
    private final PriceUpdate details;
    private final List<IndexQuote> globalIndices;

    /**
     * Each argument is checked in order, so the first null one raises NullPointerException with
     * its name and nothing is stored.
     */
    GlobalIndicesResponse(NamedPrice niftyFut, NamedPrice giftNifty, PriceUpdate details,
            List<IndexQuote> globalIndices) {
        Objects.requireNonNull(niftyFut, "Null niftyFut");
        this.niftyFut = niftyFut;
        Objects.requireNonNull(giftNifty, "Null giftNifty");
        this.giftNifty = giftNifty;
        Objects.requireNonNull(details, "Null details");
        this.details = details;
        Objects.requireNonNull(globalIndices, "Null globalIndices");
        // The list is kept as the same reference passed in, so later changes to that list show
        // through getGlobalIndices and alter equals and hashCode.
        this.globalIndices = globalIndices;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarketSnapshot) {
            // Comparison is through the MarketSnapshot getters, so another implementation with
            // equal values counts as equal.
            MarketSnapshot that = (MarketSnapshot) o;
            return niftyFut.equals(that.getNiftyFut()) && giftNifty.equals(that.getGiftNifty())
                    && details.equals(that.getDetails()) && globalIndices.equals(that.getGlobalIndices());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed is niftyFut's hash XOR 0xf4243. Each later field multiplies the running value
        // by 1000003 and XORs in its own hash; overflow wraps silently in int arithmetic.
        return (((niftyFut.hashCode() ^ 0xf4243) * 1000003 ^ giftNifty.hashCode()) * 1000003 ^ details.hashCode())
                * 1000003 ^ globalIndices.hashCode();
    }

    @Override
    @SerializedName("details")
    public PriceUpdate getDetails() {
        return details;
    }

    @Override
    @SerializedName("gift_nifty")
    public NamedPrice getGiftNifty() {
        return giftNifty;
    }

    @Override
    @SerializedName("global_indices")
    public List<IndexQuote> getGlobalIndices() {
        return globalIndices;
    }

    @Override
    @SerializedName("nifty_fut")
    public NamedPrice getNiftyFut() {
        return niftyFut;
    }

    @Override
    public String toString() {
        return "GlobalIndicesResponse{niftyFut=" + niftyFut + ", giftNifty=" + giftNifty + ", details=" + details
                + ", globalIndices=" + globalIndices + "}";
    }
}
