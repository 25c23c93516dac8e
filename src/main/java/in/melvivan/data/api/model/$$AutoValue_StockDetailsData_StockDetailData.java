/*
 * Immutable aggregate for a stock detail view. It bundles a mode string and a list of mode types
 * with the price summary, technical, fundamental, earning-ratio and valuation holders, plus lists
 * of shareholding snapshots and peers. The constructor stores each reference as given, and the
 * accessors return those same references. Four accessors carry Gson key names (ratios, fin_mode,
 * fin_mode_types, shp_summary). equals and hashCode delegate to the nested holders and lists, so
 * two aggregates are equal only when every nested value is equal.
 */
package in.melvivan.data.api.model;

import java.util.ArrayList;
import java.util.List;

abstract class $$AutoValue_StockDetailsData_StockDetailData extends StockDetailsData.StockDetailData {

  private final String finMode;
  /**
   * Declared as the concrete ArrayList rather than List, so financialModeTypes exposes ArrayList
   * to callers and the constructor will not accept other List types.
   */
  private final ArrayList<String> finModeTypes;
  private final StockDetailsData.PriceSummaryData summaryData;
  private final StockDetailsData.TechnicalData technicalData;
  private final StockDetailsData.FundamentalData fundamentalData;
  private final StockDetailsData.EarningRatiosData earningRatios;
  private final StockDetailsData.ValuationsData valuations;
  private final List<StockDetailsData.ShareHoldingData> shareHoldingList;
  private final List<StockDetailsData.PeerData> peers;

  /**
   * References are kept without copying, so the lists stay shared with the caller; a later change
   * to one of them also changes this object's equals, hashCode and toString results.
   */
  $$AutoValue_StockDetailsData_StockDetailData(
      String finMode,
      ArrayList<String> finModeTypes,
      StockDetailsData.PriceSummaryData summaryData,
      StockDetailsData.TechnicalData technicalData,
      StockDetailsData.FundamentalData fundamentalData,
      StockDetailsData.EarningRatiosData earningRatios,
      StockDetailsData.ValuationsData valuations,
      List<StockDetailsData.ShareHoldingData> shareHoldingList,
      List<StockDetailsData.PeerData> peers) {
    this.finMode = finMode;
    this.finModeTypes = finModeTypes;
    this.summaryData = summaryData;
    this.technicalData = technicalData;
    this.fundamentalData = fundamentalData;
    this.earningRatios = earningRatios;
    this.valuations = valuations;
    this.shareHoldingList = shareHoldingList;
    this.peers = peers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any StockDetailData implementation through its accessors; each nested value
    // uses its own equals, so the comparison recurses into the holders above.
    if (o instanceof StockDetailsData.StockDetailData) {
      StockDetailsData.StockDetailData that = (StockDetailsData.StockDetailData) o;
      // List fields compare with List.equals, element by element in order, so the same peers in a
      // different order are not equal; an empty list is not equal to null.
      return ((this.finMode == null) ? (that.financialMode() == null) : this.finMode.equals(that.financialMode()))
           && ((this.finModeTypes == null) ? (that.financialModeTypes() == null) : this.finModeTypes.equals(that.financialModeTypes()))
           && ((this.summaryData == null) ? (that.priceSummary() == null) : this.summaryData.equals(that.priceSummary()))
           && ((this.technicalData == null) ? (that.technicalData() == null) : this.technicalData.equals(that.technicalData()))
           && ((this.fundamentalData == null) ? (that.fundamentals() == null) : this.fundamentalData.equals(that.fundamentals()))
           && ((this.earningRatios == null) ? (that.earningRatios() == null) : this.earningRatios.equals(that.earningRatios()))
           && ((this.valuations == null) ? (that.valuations() == null) : this.valuations.equals(that.valuations()))
           && ((this.shareHoldingList == null) ? (that.shareHoldingSummary() == null) : this.shareHoldingList.equals(that.shareHoldingSummary()))
           && ((this.peers == null) ? (that.peers() == null) : this.peers.equals(that.peers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // List hashes depend on every element's hash, so the cost grows with list length. If a shared
    // list changes after this object is placed in a hash-based collection, the object can no
    // longer be found there.
    int h = 1;
    h *= 1000003;
    h ^= (this.finMode == null) ? 0 : this.finMode.hashCode();
    h *= 1000003;
    h ^= (this.finModeTypes == null) ? 0 : this.finModeTypes.hashCode();
    h *= 1000003;
    h ^= (this.summaryData == null) ? 0 : this.summaryData.hashCode();
    h *= 1000003;
    h ^= (this.technicalData == null) ? 0 : this.technicalData.hashCode();
    h *= 1000003;
    h ^= (this.fundamentalData == null) ? 0 : this.fundamentalData.hashCode();
    h *= 1000003;
    h ^= (this.earningRatios == null) ? 0 : this.earningRatios.hashCode();
    h *= 1000003;
    h ^= (this.valuations == null) ? 0 : this.valuations.hashCode();
    h *= 1000003;
    h ^= (this.shareHoldingList == null) ? 0 : this.shareHoldingList.hashCode();
    h *= 1000003;
    h ^= (this.peers == null) ? 0 : this.peers.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("ratios")
  @Override
  public StockDetailsData.EarningRatiosData earningRatios() {
    return earningRatios;
  }

  @com.google.gson.annotations.SerializedName("fin_mode")
  @Override
  public String financialMode() {
    return finMode;
  }

  @com.google.gson.annotations.SerializedName("fin_mode_types")
  @Override
  public ArrayList<String> financialModeTypes() {
    return finModeTypes;
  }

  /**
   * fundamentals, peers, priceSummary, technicalData and valuations carry no SerializedName
   * annotation, unlike the four accessors above.
   */
  @Override
  public StockDetailsData.FundamentalData fundamentals() {
    return fundamentalData;
  }

  @Override
  public List<StockDetailsData.PeerData> peers() {
    return peers;
  }

  @com.google.gson.annotations.SerializedName("shp_summary")
  @Override
  public List<StockDetailsData.ShareHoldingData> shareHoldingSummary() {
    return shareHoldingList;
  }

  @Override
  public StockDetailsData.PriceSummaryData priceSummary() {
    return summaryData;
  }

  @Override
  public StockDetailsData.TechnicalData technicalData() {
    return technicalData;
  }

  @Override
  public StockDetailsData.ValuationsData valuations() {
    return valuations;
  }

  @Override
  public String toString() {
    // Embeds each nested holder's toString and the full contents of both lists, so the output
    // grows with the number of peers and shareholding entries.
    return "StockDetailData{"
        + "finMode=" + finMode + ", "
        + "finModeTypes=" + finModeTypes + ", "
        + "summaryData=" + summaryData + ", "
        + "technicalData=" + technicalData + ", "
        + "fundamentalData=" + fundamentalData + ", "
        + "earningRatios=" + earningRatios + ", "
        + "valuations=" + valuations + ", "
        + "shareHoldingList=" + shareHoldingList + ", "
        + "peers=" + peers
        + "}";
  }

}
