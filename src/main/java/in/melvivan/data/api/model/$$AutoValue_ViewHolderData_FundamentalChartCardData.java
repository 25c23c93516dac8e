/*
 * Immutable value holding an int chart type and a list of StockDetailsData.FundamentalTickData.
 * Both decide equality and hashing, and the list is stored by plain assignment rather than copied.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_FundamentalChartCardData extends ViewHolderData.FundamentalChartCardData {

  private final int chartType;
  private final List<StockDetailsData.FundamentalTickData> tickData;

  $$AutoValue_ViewHolderData_FundamentalChartCardData(int chartType, List<StockDetailsData.FundamentalTickData> tickData) {
    this.chartType = chartType;
    this.tickData = tickData;
  }

  @Override
  public int getChartType() {
    return chartType;
  }

  @Override
  public List<StockDetailsData.FundamentalTickData> getTicks() {
    // Returns the stored list itself, so if that list is mutable, changes made through it alter
    // this value's equality and hash.
    return tickData;
  }

  @Override
  public String toString() {
    return "FundamentalChartCardData{"
        + "chartType=" + chartType
        + ", tickData=" + tickData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.FundamentalChartCardData) {
      ViewHolderData.FundamentalChartCardData that = (ViewHolderData.FundamentalChartCardData) o;
      // Chart types must match first; the tick lists are then compared element by element in
      // order, with null matching only null.
      return (this.chartType == that.getChartType())
          && (this.tickData == null ? that.getTicks() == null : this.tickData.equals(that.getTicks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= chartType;
    h$ *= 1000003;
    h$ ^= (tickData == null) ? 0 : tickData.hashCode();
    return h$;
  }

}
