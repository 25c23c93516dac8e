/*
 * Holds one node of a heat map as an immutable value. A node has an id, an instrument id, a label,
 * a quote, a market cap and an optional list of child HeatMapData nodes. Because children are the
 * same type, equals, hashCode and toString recurse through the whole subtree. A null child list
 * marks a node without constituents.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_HeatMapData extends HeatMapData{

  private final int id;
  private final int instrumentId;
  private final String label;
  private final List<HeatMapData> constituentPubs;
  private final StockQuoteData quote;
  private final Double marketCap;

  $$AutoValue_HeatMapData(
      int id,
      int instrumentId,
      String label,
      List<HeatMapData> constituentPubs,
      StockQuoteData quote,
      Double marketCap) {
    // The int ids are primitives and are stored without checks.
    this.id = id;
    this.instrumentId = instrumentId;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    // constituentPubs is the only nullable field. It is stored without a check and guarded in
    // equals and hashCode.
    this.constituentPubs = constituentPubs;
    if (quote == null) {
      throw new NullPointerException("Null quote");
    }
    this.quote = quote;
    // marketCap is declared as a boxed Double but is still required to be non-null.
    if (marketCap == null) {
      throw new NullPointerException("Null marketCap");
    }
    this.marketCap = marketCap;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeatMapData) {
      HeatMapData that = (HeatMapData) o;
      // The ints are compared with ==. The child list comparison calls equals on each child, so
      // its cost grows with the size of the subtree.
      return (this.id == that.getId())
           && (this.instrumentId == that.getInstrumentId())
           && (this.label.equals(that.getLabel()))
           && (this.constituentPubs == null ? (that.getConstituents() == null) : this.constituentPubs.equals(that.getConstituents()))
           && (this.quote.equals(that.getQuote()))
           && (this.marketCap.equals(that.getMarketCap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed in directly, with no hashing step. For example, with id 5 the state becomes
    // 1000003 XOR 5, which is 1000006.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= instrumentId;
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    // A null child list contributes 0. Since an empty list hashes to 1, a node with no children
    // list and a node with an empty list usually hash differently, and equals also treats them as
    // unequal.
    h$ ^= (constituentPubs == null) ? 0 : constituentPubs.hashCode();
    h$ *= 1000003;
    h$ ^= quote.hashCode();
    h$ *= 1000003;
    // Double.hashCode is bit-based, matching Double.equals in the comparison above.
    h$ ^= marketCap.hashCode();
    return h$;
  }

  @SerializedName("constituents_pubs")
  @Override
   public List<HeatMapData> getConstituents() {
    return constituentPubs;
  }

  @SerializedName("id")
  @Override
   public int getId() {
    return id;
  }

  @SerializedName("instrument_id")
  @Override
   public int getInstrumentId() {
    return instrumentId;
  }

  @SerializedName("label")
  @Override
   public String getLabel() {
    return label;
  }

  /**
   * The JSON key mkcap is tied to this getter.
   */
  @SerializedName("mkcap")
  @Override
   public Double getMarketCap() {
    return marketCap;
  }

  @SerializedName("quote")
  @Override
   public StockQuoteData getQuote() {
    return quote;
  }

  @Override
  public String toString() {
    return "HeatMapData{"
        + "id=" + id + ", "
        + "instrumentId=" + instrumentId + ", "
        + "label=" + label + ", "
        + "constituentPubs=" + constituentPubs + ", "
        + "quote=" + quote + ", "
        + "marketCap=" + marketCap
        + "}";
  }
}
