/*
 * Keeps a StockDetailsData.PriceSummaryData with an expanded flag for
 * ViewHolderData.PriceSummaryCardData; equals, hashCode and toString cover both.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PriceSummaryCardData extends ViewHolderData.PriceSummaryCardData {

  private final StockDetailsData.PriceSummaryData priceSummary;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_PriceSummaryCardData(StockDetailsData.PriceSummaryData priceSummary, boolean isExpanded) {
    this.priceSummary = priceSummary;
    this.isExpanded = isExpanded;
  }

  @Override
  public StockDetailsData.PriceSummaryData getPriceSummary() {
    return priceSummary;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "PriceSummaryCardData{"
        + "priceSummary=" + priceSummary
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PriceSummaryCardData) {
      ViewHolderData.PriceSummaryCardData that = (ViewHolderData.PriceSummaryCardData) o;
      // Equality needs equal price summaries, by PriceSummaryData.equals or both null, and the
      // same expanded state, so the expanded and collapsed forms of one summary differ.
      return (this.priceSummary == null ? that.getPriceSummary() == null : this.priceSummary.equals(that.getPriceSummary()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null summary hashes as 0, matching the null branch in equals.
    h$ ^= (priceSummary == null) ? 0 : priceSummary.hashCode();
    h$ *= 1000003;
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
