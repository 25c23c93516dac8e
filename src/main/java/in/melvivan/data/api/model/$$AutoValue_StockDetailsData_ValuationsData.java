/*
 * Immutable holder of two lists of StockTickData. One is exposed as priceToEarningsTicks under
 * Gson key "pe", the other as priceToBookTicks under key "pb". Both lists are stored and returned
 * by reference, and equals and hashCode compare them element by element through List.equals and
 * List.hashCode.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_StockDetailsData_ValuationsData extends StockDetailsData.ValuationsData {

  private final List<StockTickData> peTicks;
  private final List<StockTickData> pbTicks;

  /**
   * Keeps both references without copying, so changes the caller makes to either list show through
   * the accessors.
   */
  $$AutoValue_StockDetailsData_ValuationsData(
      List<StockTickData> peTicks,
      List<StockTickData> pbTicks) {
    this.peTicks = peTicks;
    this.pbTicks = pbTicks;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockDetailsData.ValuationsData) {
      StockDetailsData.ValuationsData that = (StockDetailsData.ValuationsData) o;
      // A null list equals only a null list, and an empty list is not equal to null; otherwise the
      // elements must match in order.
      return ((this.peTicks == null) ? (that.priceToEarningsTicks() == null) : this.peTicks.equals(that.priceToEarningsTicks()))
           && ((this.pbTicks == null) ? (that.priceToBookTicks() == null) : this.pbTicks.equals(that.priceToBookTicks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two list hashes with the same 1000003 multiply-and-XOR scheme, so swapping the two
    // lists generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (this.peTicks == null) ? 0 : this.peTicks.hashCode();
    h *= 1000003;
    h ^= (this.pbTicks == null) ? 0 : this.pbTicks.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("pb")
  @Override
  public List<StockTickData> priceToBookTicks() {
    return pbTicks;
  }

  @com.google.gson.annotations.SerializedName("pe")
  @Override
  public List<StockTickData> priceToEarningsTicks() {
    return peTicks;
  }

  @Override
  public String toString() {
    return "ValuationsData{"
        + "peTicks=" + peTicks + ", "
        + "pbTicks=" + pbTicks
        + "}";
  }

}
