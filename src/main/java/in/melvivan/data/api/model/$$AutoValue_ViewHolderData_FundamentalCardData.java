/*
 * Immutable value pairing StockDetailsData.FundamentalData with the isExpanded flag. Both take
 * part in equality, hashing and the text form, so an expanded card and a collapsed card over the
 * same data differ.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_FundamentalCardData extends ViewHolderData.FundamentalCardData {

  private final StockDetailsData.FundamentalData fundamentalData;
  private final boolean isExpanded;

  $$AutoValue_ViewHolderData_FundamentalCardData(StockDetailsData.FundamentalData fundamentalData, boolean isExpanded) {
    this.fundamentalData = fundamentalData;
    this.isExpanded = isExpanded;
  }

  @Override
  public StockDetailsData.FundamentalData getFundamental() {
    // Exposes the fundamentalData field under the name getFundamental(), which equals reads on the
    // other side.
    return fundamentalData;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public String toString() {
    return "FundamentalCardData{"
        + "fundamentalData=" + fundamentalData
        + ", isExpanded=" + isExpanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FundamentalCardData) {
      ViewHolderData.FundamentalCardData that = (ViewHolderData.FundamentalCardData) o;
      // The data is compared null-safely through its own equals before the flags, with null
      // matching only null.
      return (this.fundamentalData == null ? that.getFundamental() == null : this.fundamentalData.equals(that.getFundamental()))
          && (this.isExpanded == that.isExpanded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fundamentalData == null) ? 0 : fundamentalData.hashCode();
    h$ *= 1000003;
    // Adds 1231 when expanded and 1237 otherwise.
    h$ ^= isExpanded ? 1231 : 1237;
    return h$;
  }

}
