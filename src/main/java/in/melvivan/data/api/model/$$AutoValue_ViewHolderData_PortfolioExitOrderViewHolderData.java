/*
 * Holds an auto-exit flag and a TradeData for ViewHolderData.PortfolioExitOrderViewHolderData and
 * gives the pair value semantics.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData extends ViewHolderData.PortfolioExitOrderViewHolderData {

  private final boolean autoExit;
  private final TradeData trade;

  $$AutoValue_ViewHolderData_PortfolioExitOrderViewHolderData(boolean autoExit, TradeData trade) {
    this.autoExit = autoExit;
    this.trade = trade;
  }

  @Override
  public boolean isAutoExit() {
    return autoExit;
  }

  @Override
  public TradeData getTrade() {
    return trade;
  }

  @Override
  public String toString() {
    return "PortfolioExitOrderViewHolderData{"
        + "autoExit=" + autoExit
        + ", trade=" + trade
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.PortfolioExitOrderViewHolderData) {
      ViewHolderData.PortfolioExitOrderViewHolderData that = (ViewHolderData.PortfolioExitOrderViewHolderData) o;
      // The same trade with autoExit true and with autoExit false gives two unequal values; the
      // boolean test runs first and skips TradeData.equals on a mismatch.
      return (this.autoExit == that.isAutoExit())
          && (this.trade == null ? that.getTrade() == null : this.trade.equals(that.getTrade()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses, so the
    // flag always changes the result.
    h$ ^= autoExit ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (trade == null) ? 0 : trade.hashCode();
    return h$;
  }

}
