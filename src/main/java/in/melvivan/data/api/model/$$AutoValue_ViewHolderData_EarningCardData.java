/*
 * Immutable value pairing StockDetailsData.EarningRatiosData with the isExpanded flag. Equality,
 * hashing and the text form all use both, so toggling expansion produces a value that no longer
 * equals the old one.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_EarningCardData extends ViewHolderData.EarningCardData {

  private final StockDetailsData.EarningRatiosData earningRatios;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_EarningCardData(StockDetailsData.EarningRatiosData earningRatios, boolean isExpanded) {
    this.earningRatios = earningRatios;
    this.isExpanded = isExpanded;
  }

  @Override
  public StockDetailsData.EarningRatiosData getEarningRatios() {
    return earningRatios;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "EarningCardData{"
        + "earningRatios=" + earningRatios
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.EarningCardData) {
      ViewHolderData.EarningCardData that = (ViewHolderData.EarningCardData) o;
      // Ratios are compared null-safely through EarningRatiosData.equals, then the flags must
      // match; a null ratio matches only a null ratio.
      return (this.earningRatios == null ? that.getEarningRatios() == null : this.earningRatios.equals(that.getEarningRatios()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (earningRatios == null) ? 0 : earningRatios.hashCode();
    // The second multiply runs in int and wraps past Integer.MAX_VALUE, as Java defines for int
    // overflow.
    h$ *= 1000003;
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
