/*
 * Holds one price point as a timestamp and a price, read under the JSON keys "t" and "p", and
 * compared by both values.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StockTickData extends StockTickData {

  /**
   * A primitive long with no null case. hashCode folds its two 32-bit halves together with XOR.
   */
  private final long time;

  private final double price;

  $$AutoValue_StockTickData(
      long time,
      double price) {
    this.time = time;
    this.price = price;
  }

  @SerializedName("t")
  @Override
  public long timestamp() {
    return time;
  }

  @SerializedName("p")
  @Override
  public double price() {
    return price;
  }

  @Override
  public String toString() {
    return "StockTickData{"
        + "time=" + time + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockTickData) {
      StockTickData that = (StockTickData) o;
      // The price is compared by its bit pattern, so a NaN price equals another NaN price while
      // 0.0 and -0.0 differ.
      return (this.time == that.timestamp())
           && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For example, time 5 with price 0.0 gives 1000003 ^ 5 = 1000006, which is then multiplied by
    // 1000003 before the price bits (all zero) are XORed in.
    h$ ^= (int) ((time >>> 32) ^ time);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price);
    return h$;
  }

}
