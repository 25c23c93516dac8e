/*
 * Immutable value pairing an int with a list of stock ticks. The int is exposed by getCount and
 * printed as valuationType; both parts feed equality and hash.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_ValuationsCardData extends ViewHolderData.ValuationsCardData {

  private final int valuationType;
  private final List<StockTickData> tickData;

  $$AutoValue_ViewHolderData_ValuationsCardData(int valuationType, List<StockTickData> tickData) {
    this.valuationType = valuationType;
    this.tickData = tickData;
  }

  @Override
  public int getCount() {
    return valuationType;
  }

  @Override
  public List<StockTickData> getTicks() {
    return tickData;
  }

  @Override
  public String toString() {
    return "ValuationsCardData{"
        + "valuationType=" + valuationType
        + ", tickData=" + tickData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ValuationsCardData) {
      ViewHolderData.ValuationsCardData that = (ViewHolderData.ValuationsCardData) o;
      // The int is checked first. Only when it matches is the tick list compared with List.equals,
      // element by element in order.
      return (this.valuationType == that.getCount())
          && (this.tickData == null ? that.getTicks() == null : this.tickData.equals(that.getTicks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed in directly, so for a null tick list the hash depends on this int alone.
    h$ ^= valuationType;
    h$ *= 1000003;
    h$ ^= (tickData == null) ? 0 : tickData.hashCode();
    return h$;
  }

}
