/*
 * Wraps one required list of StockTickDataWrapper as an immutable value. Equality, hashing and
 * toString all come from that list alone.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_GraphTickDataWrapper extends GraphTickDataWrapper{

  private final List<StockTickDataWrapper> stockTickDataWrappers;

  $$AutoValue_GraphTickDataWrapper(
      List<StockTickDataWrapper> stockTickDataWrappers) {
    if (stockTickDataWrappers == null) {
      throw new NullPointerException("Null stockTickDataWrappers");
    }
    this.stockTickDataWrappers = stockTickDataWrappers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphTickDataWrapper) {
      GraphTickDataWrapper that = (GraphTickDataWrapper) o;
      // The comparison uses List.equals, which is element-by-element and order-sensitive.
      return (this.stockTickDataWrappers.equals(that.stockTickDataWrappers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field, the hash is 1000003 XOR the list's hash. For example, an empty list has
    // hash 1, which gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stockTickDataWrappers.hashCode();
    return h$;
  }

  /**
   * The list is tied to the JSON key quote_ticks, while the accessor is named
   * stockTickDataWrappers.
   */
  @SerializedName("quote_ticks")
  @Override
   public List<StockTickDataWrapper> stockTickDataWrappers() {
    return stockTickDataWrappers;
  }

  @Override
  public String toString() {
    return "GraphTickDataWrapper{"
        + "stockTickDataWrappers=" + stockTickDataWrappers
        + "}";
  }
}
