/*
 * Immutable value holding a stock's financial view. It has a fin mode string and its list of
 * types, a quote, technical, fundamental and capital-structure data, tick history, shareholding
 * patterns and peer metrics. It implements OrderSummary, whose getters have different names from
 * the fields, so each getter returns one field as paired in equals. Any value may be null: the
 * constructor checks nothing, and equals and hashCode handle null field by field.
 */
package in.melvivan.one.model;

import java.util.ArrayList;
import java.util.List;

abstract class StockDetail extends OrderSummary {

  StockDetail(
      String finMode,
      ArrayList<String> finModeTypes,
      Quote summary,
      TechnicalIndicators technical,
      FundamentalData fundamental,
      CapitalStructure earningRatios,
      TickHistory valuations,
      List<ShareholdingPattern> shareHoldingList,
      List<CompanyMetrics> peers) {
    // References are stored as given. Later changes by the caller to finModeTypes,
    // shareHoldingList or peers therefore show through this object and alter its hashCode.
    this.finMode = finMode;
    this.finModeTypes = finModeTypes;
    this.summary = summary;
    this.technical = technical;
    this.fundamental = fundamental;
    this.earningRatios = earningRatios;
    this.valuations = valuations;
    this.shareHoldingList = shareHoldingList;
    this.peers = peers;
  }

  private final String finMode;

  private final ArrayList<String> finModeTypes;

  private final Quote summary;

  private final TechnicalIndicators technical;

  private final FundamentalData fundamental;

  private final CapitalStructure earningRatios;

  private final TickHistory valuations;

  private final List<ShareholdingPattern> shareHoldingList;

  private final List<CompanyMetrics> peers;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any OrderSummary through its getters. Here getShipping, getWarranty,
    // getDetails, getRatios, getTaxes, getShipmentSummaries and getItems return summary,
    // technical, fundamental, earningRatios, valuations, shareHoldingList and peers, which is why
    // those pairs line up.
    if (o instanceof OrderSummary) {
      OrderSummary that = (OrderSummary) o;
      // Each term treats two nulls as equal and a null against a non-null as unequal.
      return (this.finMode == null ? that.getFinMode() == null : this.finMode.equals(that.getFinMode()))
          && (this.finModeTypes == null ? that.getFinModeTypes() == null : this.finModeTypes.equals(that.getFinModeTypes()))
          && (this.summary == null ? that.getShipping() == null : this.summary.equals(that.getShipping()))
          && (this.technical == null ? that.getWarranty() == null : this.technical.equals(that.getWarranty()))
          && (this.fundamental == null ? that.getDetails() == null : this.fundamental.equals(that.getDetails()))
          && (this.earningRatios == null ? that.getRatios() == null : this.earningRatios.equals(that.getRatios()))
          && (this.valuations == null ? that.getTaxes() == null : this.valuations.equals(that.getTaxes()))
          && (this.shareHoldingList == null ? that.getShipmentSummaries() == null : this.shareHoldingList.equals(that.getShipmentSummaries()))
          && (this.peers == null ? that.getItems() == null : this.peers.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, which matches equals treating two nulls as equal. For example,
    // with every field null the result is 1 multiplied by 1000003 nine times, wrapping in int
    // arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (finMode == null) ? 0 : this.finMode.hashCode();
    h *= 1000003;
    h ^= (finModeTypes == null) ? 0 : this.finModeTypes.hashCode();
    h *= 1000003;
    h ^= (summary == null) ? 0 : this.summary.hashCode();
    h *= 1000003;
    h ^= (technical == null) ? 0 : this.technical.hashCode();
    h *= 1000003;
    h ^= (fundamental == null) ? 0 : this.fundamental.hashCode();
    h *= 1000003;
    h ^= (earningRatios == null) ? 0 : this.earningRatios.hashCode();
    h *= 1000003;
    h ^= (valuations == null) ? 0 : this.valuations.hashCode();
    h *= 1000003;
    h ^= (shareHoldingList == null) ? 0 : this.shareHoldingList.hashCode();
    h *= 1000003;
    h ^= (peers == null) ? 0 : this.peers.hashCode();
    return h;
  }

  /**
   * Only ratios, fin_mode, fin_mode_types and shp_summary carry explicit JSON names. The other
   * getters here have none.
   */
  @com.google.gson.annotations.SerializedName("ratios")
  @Override
  public CapitalStructure getRatios() {
    return earningRatios;
  }

  @com.google.gson.annotations.SerializedName("fin_mode")
  @Override
  public String getFinMode() {
    return finMode;
  }

  @com.google.gson.annotations.SerializedName("fin_mode_types")
  @Override
  public ArrayList<String> getFinModeTypes() {
    // Returns the stored ArrayList itself, not a copy.
    return finModeTypes;
  }

  @Override
  public FundamentalData getDetails() {
    return fundamental;
  }

  @Override
  public List<CompanyMetrics> getItems() {
    return peers;
  }

  @com.google.gson.annotations.SerializedName("shp_summary")
  @Override
  public List<ShareholdingPattern> getShipmentSummaries() {
    // The JSON name shp_summary maps to the shareholding list.
    return shareHoldingList;
  }

  @Override
  public Quote getShipping() {
    return summary;
  }

  @Override
  public TechnicalIndicators getWarranty() {
    return technical;
  }

  @Override
  public TickHistory getTaxes() {
    return valuations;
  }

  @Override
  public String toString() {
    return "StockDetail{"
        + "finMode=" + finMode + ", "
        + "finModeTypes=" + finModeTypes + ", "
        + "summary=" + summary + ", "
        + "technical=" + technical + ", "
        + "fundamental=" + fundamental + ", "
        + "earningRatios=" + earningRatios + ", "
        + "valuations=" + valuations + ", "
        + "shareHoldingList=" + shareHoldingList + ", "
        + "peers=" + peers
        + "}";
  }
}
