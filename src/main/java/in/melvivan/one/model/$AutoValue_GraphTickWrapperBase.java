/*
 * Value wrapper around a possibly null list of PriceTickSeries, declared under the JSON name
 * "quote_ticks". The constructor accepts null, so equals and hashCode both branch on null: two
 * wrappers holding null are equal, and a null list adds 0 to the hash.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GraphTickWrapperBase extends GraphTickWrapperBase {
  private final List<PriceTickSeries> stockTickWrappers;
  $AutoValue_GraphTickWrapperBase(
      List<PriceTickSeries> stockTickWrappers) {
    this.stockTickWrappers = stockTickWrappers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphTickWrapper) {
      GraphTickWrapper that = (GraphTickWrapper) o;
      // Equal when both lists are null or when List.equals holds, which compares elements pairwise
      // in order.
      return (this.stockTickWrappers == null ? that.stockTickWrappers() == null : this.stockTickWrappers.equals(that.stockTickWrappers()));
    }
    return false;
  }

  @SerializedName(value = "quote_ticks")
  @Override
  public List<PriceTickSeries> stockTickWrappers() {
    return stockTickWrappers;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (stockTickWrappers == null) ? 0 : stockTickWrappers.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "GraphTickWrapper{"
        + "stockTickWrappers=" + stockTickWrappers
        + "}";
  }

}
