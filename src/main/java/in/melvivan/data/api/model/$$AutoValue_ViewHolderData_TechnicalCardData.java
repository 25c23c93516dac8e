/*
 * Immutable holder pairing a stock's technical data with an expanded flag. Equality, hash and
 * toString all use both properties, so two cards are interchangeable only when the technical data
 * is equal and the flag matches.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_TechnicalCardData extends ViewHolderData.TechnicalCardData {

  private final StockDetailsData.TechnicalData technical;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_TechnicalCardData(StockDetailsData.TechnicalData technical, boolean isExpanded) {
    this.technical = technical;
    this.isExpanded = isExpanded;
  }

  @Override
  public StockDetailsData.TechnicalData getTechnical() {
    return technical;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "TechnicalCardData{"
        + "technical=" + technical
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.TechnicalCardData) {
      ViewHolderData.TechnicalCardData that = (ViewHolderData.TechnicalCardData) o;
      return (this.technical == null ? that.getTechnical() == null : this.technical.equals(that.getTechnical()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (technical == null) ? 0 : technical.hashCode();
    h$ *= 1000003;
    // A boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses, so
    // flipping only the flag still changes the hash.
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
