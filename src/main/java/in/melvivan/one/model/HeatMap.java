/*
 * Holds one Constituent node: an id, an instrument id, a label, an optional list of child
 * Constituent entries, a quote and a market cap, each exposed through a getter that carries its
 * Gson key. The constructor requires label, quote and market cap to be non-null, so only the child
 * list needs null-aware handling in equals and hashCode. Equality is checked against any
 * Constituent through its getters, so the other object's concrete class does not matter.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class HeatMap extends Constituent {

    private final int id;
    private final int instrumentId;
    private final String label;
    private final List<Constituent> constituentPubs;
    private final StockQuote quote;
    private final Double marketCap;

    /**
     * Checks run label, quote, marketCap in that order, so when several are null the
     * NullPointerException names label first; id and instrumentId are primitives and need no
     * check.
     */
    HeatMap(int id, int instrumentId, String label, List<Constituent> constituentPubs, StockQuote quote, Double marketCap) {
        this.id = id;
        this.instrumentId = instrumentId;
        // Guard clauses
        Objects.requireNonNull(label, "Null label");
        this.label = label;
        this.constituentPubs = constituentPubs;
        Objects.requireNonNull(quote, "Null quote");
        this.quote = quote;
        Objects.requireNonNull(marketCap, "Null marketCap");
        this.marketCap = marketCap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Constituent) {
            Constituent that = (Constituent) o;
            // marketCap is compared with Double.equals, so 0.0 and -0.0 count as different and NaN
            // equals NaN.
            return id == that.getId()
                    && instrumentId == that.getInstrumentId()
                    && label.equals(that.getLabel())
                    && (constituentPubs == null ? that.getConstituentsPubs() == null
                            : constituentPubs.equals(that.getConstituentsPubs()))
                    && quote.equals(that.getQuote())
                    && marketCap.equals(that.getMkcap());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an id of 1 becomes 1 ^ 0xf4243 = 0xf4242 before the first multiply; a null
        // child list contributes 0 further down.
        int h = (((id ^ 0xf4243) * 1000003 ^ instrumentId) * 1000003 ^ label.hashCode()) * 1000003;
        return ((h ^ (constituentPubs == null ? 0 : constituentPubs.hashCode())) * 1000003 ^ quote.hashCode())
                * 1000003 ^ marketCap.hashCode();
    }

    @Override
    @SerializedName("constituents_pubs")
    public List<Constituent> getConstituentsPubs() {
        return constituentPubs;
    }

    @Override
    @SerializedName("id")
    public int getId() {
        return id;
    }

    @Override
    @SerializedName("instrument_id")
    public int getInstrumentId() {
        return instrumentId;
    }

    @Override
    @SerializedName("label")
    public String getLabel() {
        return label;
    }

    @Override
    @SerializedName("mkcap")
    public Double getMkcap() {
        return marketCap;
    }

    @Override
    @SerializedName("quote")
    public StockQuote getQuote() {
        return quote;
    }

    @Override
    public String toString() {
        return "HeatMap{id=" + id + ", instrumentId=" + instrumentId + ", label=" + label + ", constituentPubs="
                + constituentPubs + ", quote=" + quote + ", marketCap=" + marketCap + "}";
    }

}
