/*
 * Groups a list of StockTickData with the series' publisher, start and end times, and previous
 * close. count() returns the id field and label() returns the symbol field. equals matches the
 * other object through those accessors, so the field-to-accessor pairing must stay consistent
 * across equals, hashCode and toString. No constructor argument is null-checked.
 */
package in.melvivan.data.api.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StockTickDataWrapper extends StockTickDataWrapper {

  private final int id;

  private final String symbol;

  private final int pubId;

  /**
   * Stored by reference and may be null. Because List.equals is order-sensitive, the same ticks in
   * a different order make two wrappers unequal.
   */
  private final List<StockTickData> stockTickDataList;

  /**
   * marketStart and marketEnd are exposed as startTime() and endTime() under the keys "start" and
   * "end". Nothing here checks that start precedes end.
   */
  private final long marketStart;

  private final long marketEnd;

  private final double previousClose;

  /**
   * Every argument is stored as given. symbol and the tick list may be null.
   */
  $$AutoValue_StockTickDataWrapper(
      int id,
      String symbol,
      int pubId,
      List<StockTickData> stockTickDataList,
      long marketStart,
      long marketEnd,
      double previousClose) {
    this.id = id;
    this.symbol = symbol;
    this.pubId = pubId;
    this.stockTickDataList = stockTickDataList;
    this.marketStart = marketStart;
    this.marketEnd = marketEnd;
    this.previousClose = previousClose;
  }

  @Override
  public int count() {
    return id;
  }

  @Override
  public String label() {
    return symbol;
  }

  @SerializedName("pub_id")
  @Override
  public int publisherId() {
    return pubId;
  }

  @SerializedName("ticks")
  @Override
  public List<StockTickData> ticks() {
    return stockTickDataList;
  }

  @SerializedName("start")
  @Override
  public long startTime() {
    return marketStart;
  }

  @SerializedName("end")
  @Override
  public long endTime() {
    return marketEnd;
  }

  @SerializedName("prev_close")
  @Override
  public double previousClose() {
    return previousClose;
  }

  @Override
  public String toString() {
    return "StockTickDataWrapper{"
        + "id=" + id + ", "
        + "symbol=" + symbol + ", "
        + "pubId=" + pubId + ", "
        + "stockTickDataList=" + stockTickDataList + ", "
        + "marketStart=" + marketStart + ", "
        + "marketEnd=" + marketEnd + ", "
        + "previousClose=" + previousClose
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockTickDataWrapper) {
      StockTickDataWrapper that = (StockTickDataWrapper) o;
      // Primitives are compared with ==, and previousClose by bit pattern. symbol and the list use
      // null-safe equals, so a null symbol matches only a null label().
      return (this.id == that.count())
           && ((this.symbol == null) ? (that.label() == null) : this.symbol.equals(that.label()))
           && (this.pubId == that.publisherId())
           && ((this.stockTickDataList == null) ? (that.ticks() == null) : this.stockTickDataList.equals(that.ticks()))
           && (this.marketStart == that.startTime())
           && (this.marketEnd == that.endTime())
           && (Double.doubleToLongBits(this.previousClose) == Double.doubleToLongBits(that.previousClose()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (symbol == null) ? 0 : symbol.hashCode();
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    // The list's hash is computed from its elements, so it changes if the list is modified after
    // construction.
    h$ ^= (stockTickDataList == null) ? 0 : stockTickDataList.hashCode();
    h$ *= 1000003;
    // The two longs are folded high-half XOR low-half and then cast to int, as for any long field.
    h$ ^= (int) ((marketStart >>> 32) ^ marketStart);
    h$ *= 1000003;
    h$ ^= (int) ((marketEnd >>> 32) ^ marketEnd);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(previousClose) >>> 32) ^ Double.doubleToLongBits(previousClose);
    return h$;
  }

}
