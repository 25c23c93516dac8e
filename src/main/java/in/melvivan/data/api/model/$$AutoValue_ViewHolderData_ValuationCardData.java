/*
 * Holds a stock's valuation data together with an expanded flag; equality, hash and toString use
 * both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_ValuationCardData extends ViewHolderData.ValuationCardData {

  private final StockDetailsData.ValuationsData valuationsData;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_ValuationCardData(StockDetailsData.ValuationsData valuationsData, boolean isExpanded) {
    this.valuationsData = valuationsData;
    this.isExpanded = isExpanded;
  }

  @Override
  public StockDetailsData.ValuationsData getValuations() {
    return valuationsData;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "ValuationCardData{"
        + "valuationsData=" + valuationsData
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.ValuationCardData) {
      ViewHolderData.ValuationCardData that = (ViewHolderData.ValuationCardData) o;
      // The flag is part of equality, so an expanded card is unequal to a collapsed one even when
      // the valuations are identical.
      return (this.valuationsData == null ? that.getValuations() == null : this.valuationsData.equals(that.getValuations()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (valuationsData == null) ? 0 : valuationsData.hashCode();
    h$ *= 1000003;
    // true adds 1231 and false adds 1237, the Boolean.hashCode values, so the flag alone is enough
    // to change the hash.
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
