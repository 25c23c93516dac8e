/*
 * Immutable holder for a price summary: seven primitive double prices and a primitive long volume.
 * Because the values are primitives, none can be null; an absent value is whatever number the
 * constructor receives. Each accessor carries a short Gson key ("o", "h", "l", "c", "p", "v",
 * "high52Wk", "low52Wk"). equals, hashCode and toString read the same eight fields.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_StockDetailsData_PriceSummaryData extends StockDetailsData.PriceSummaryData {

  private final double currentPrice;
  private final double openPrice;
  private final double highPrice;
  private final double lowPrice;
  private final double closePrice;
  private final double weekLow52;
  private final double weekHigh52;
  private final long volume;

  /**
   * Takes the eight values positionally, and several are doubles next to each other, so argument
   * order at the call site must match this parameter order exactly.
   */
  $$AutoValue_StockDetailsData_PriceSummaryData(
      double currentPrice,
      double openPrice,
      double highPrice,
      double lowPrice,
      double closePrice,
      double weekLow52,
      double weekHigh52,
      long volume) {
    this.currentPrice = currentPrice;
    this.openPrice = openPrice;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.closePrice = closePrice;
    this.weekLow52 = weekLow52;
    this.weekHigh52 = weekHigh52;
    this.volume = volume;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockDetailsData.PriceSummaryData) {
      StockDetailsData.PriceSummaryData that = (StockDetailsData.PriceSummaryData) o;
      // Doubles are compared by bit pattern through Double.doubleToLongBits instead of ==. So NaN
      // equals NaN, since both map to the canonical NaN bits, and 0.0 differs from -0.0, which
      // matches how hashCode treats them. Each field is compared with the accessor that returns
      // it.
      return (Double.doubleToLongBits(this.currentPrice) == Double.doubleToLongBits(that.previousClose()))
           && (Double.doubleToLongBits(this.openPrice) == Double.doubleToLongBits(that.openPrice()))
           && (Double.doubleToLongBits(this.highPrice) == Double.doubleToLongBits(that.highPrice()))
           && (Double.doubleToLongBits(this.lowPrice) == Double.doubleToLongBits(that.lowPrice()))
           && (Double.doubleToLongBits(this.closePrice) == Double.doubleToLongBits(that.currentPrice()))
           && (Double.doubleToLongBits(this.weekLow52) == Double.doubleToLongBits(that.low52Week()))
           && (Double.doubleToLongBits(this.weekHigh52) == Double.doubleToLongBits(that.high52Week()))
           && (this.volume == that.volume());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each double becomes its 64-bit pattern, folded to 32 bits by XOR-ing the high and low
    // halves, as Double.hashCode does: 1.0 has bits 0x3FF0000000000000, which folds to 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.currentPrice) >>> 32) ^ Double.doubleToLongBits(this.currentPrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.openPrice) >>> 32) ^ Double.doubleToLongBits(this.openPrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.highPrice) >>> 32) ^ Double.doubleToLongBits(this.highPrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.lowPrice) >>> 32) ^ Double.doubleToLongBits(this.lowPrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.closePrice) >>> 32) ^ Double.doubleToLongBits(this.closePrice));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.weekLow52) >>> 32) ^ Double.doubleToLongBits(this.weekLow52));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.weekHigh52) >>> 32) ^ Double.doubleToLongBits(this.weekHigh52));
    h *= 1000003;
    // volume is already a long, so it is folded directly without bit conversion.
    h ^= (int) ((this.volume >>> 32) ^ this.volume);
    return h;
  }

  @com.google.gson.annotations.SerializedName("high52Wk")
  @Override
  public double high52Week() {
    return weekHigh52;
  }

  @com.google.gson.annotations.SerializedName("low52Wk")
  @Override
  public double low52Week() {
    return weekLow52;
  }

  @com.google.gson.annotations.SerializedName("c")
  @Override
  public double currentPrice() {
    return closePrice;
  }

  @com.google.gson.annotations.SerializedName("p")
  @Override
  public double previousClose() {
    return currentPrice;
  }

  @com.google.gson.annotations.SerializedName("h")
  @Override
  public double highPrice() {
    return highPrice;
  }

  @com.google.gson.annotations.SerializedName("l")
  @Override
  public double lowPrice() {
    return lowPrice;
  }

  @com.google.gson.annotations.SerializedName("o")
  @Override
  public double openPrice() {
    return openPrice;
  }

  @com.google.gson.annotations.SerializedName("v")
  @Override
  public long volume() {
    return volume;
  }

  @Override
  public String toString() {
    // The labels "_52WeekLow" and "_52WeekHigh" differ from the field names weekLow52 and
    // weekHigh52, so anything searching this text must use the printed labels.
    return "PriceSummaryData{"
        + "currentPrice=" + currentPrice + ", "
        + "openPrice=" + openPrice + ", "
        + "highPrice=" + highPrice + ", "
        + "lowPrice=" + lowPrice + ", "
        + "closePrice=" + closePrice + ", "
        + "_52WeekLow=" + weekLow52 + ", "
        + "_52WeekHigh=" + weekHigh52 + ", "
        + "volume=" + volume
        + "}";
  }

}
