/*
 * Immutable value holder for one fundamentals snapshot: a primitive long timestamp plus seven
 * nullable Double metrics. The constructor stores the values once, and each accessor returns one
 * of them. Every accessor except timestamp is marked with a Gson SerializedName key such as
 * "Net_sales" or "ROE". equals and hashCode cover the same eight values, so two snapshots with
 * equal figures behave as the same key in hash-based collections, and toString lists them under
 * the field names.
 */
package in.melvivan.data.api.model;

/**
 * Abstract, so instances can only come from a concrete subclass; all fields are final and never
 * change after construction.
 */
abstract class $$AutoValue_StockDetailsData_FundamentalTickData extends StockDetailsData.FundamentalTickData {

  private final long time;
  private final Double revenue;
  private final Double profit;
  private final Double grossMargin;
  private final Double netMargin;
  private final Double roe;
  private final Double roce;
  private final Double debtEquityRatio;

  /**
   * Arguments are stored as given, with no null check and no validation; null metrics stay null,
   * and equals and hashCode then treat null as its own value.
   */
  $$AutoValue_StockDetailsData_FundamentalTickData(
      long time,
      Double revenue,
      Double profit,
      Double grossMargin,
      Double netMargin,
      Double roe,
      Double roce,
      Double debtEquityRatio) {
    this.time = time;
    this.revenue = revenue;
    this.profit = profit;
    this.grossMargin = grossMargin;
    this.netMargin = netMargin;
    this.roe = roe;
    this.roce = roce;
    this.debtEquityRatio = debtEquityRatio;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FundamentalTickData implementation, not only this class, and reads the other
    // side through its accessors, so a different subclass with equal accessor results compares
    // equal.
    if (o instanceof StockDetailsData.FundamentalTickData) {
      StockDetailsData.FundamentalTickData that = (StockDetailsData.FundamentalTickData) o;
      // Each Double is compared null-safely: two nulls match, one null never matches, and
      // otherwise Double.equals decides, which treats NaN as equal to NaN and 0.0 as different
      // from -0.0.
      return ((this.time == that.timestamp()))
           && ((this.revenue == null) ? (that.netSales() == null) : this.revenue.equals(that.netSales()))
           && ((this.profit == null) ? (that.profitAfterTax() == null) : this.profit.equals(that.profitAfterTax()))
           && ((this.grossMargin == null) ? (that.grossMarginPercent() == null) : this.grossMargin.equals(that.grossMarginPercent()))
           && ((this.netMargin == null) ? (that.netMarginPercent() == null) : this.netMargin.equals(that.netMarginPercent()))
           && ((this.roe == null) ? (that.roe() == null) : this.roe.equals(that.roe()))
           && ((this.roce == null) ? (that.roce() == null) : this.roce.equals(that.roce()))
           && ((this.debtEquityRatio == null) ? (that.totalDebtEquity() == null) : this.debtEquityRatio.equals(that.totalDebtEquity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and each field is mixed in by multiplying by 1000003 and then XOR-ing
    // that field's hash, with null adding 0; the fields must stay the same set that equals
    // compares, so equal objects hash equally.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit time into 32 bits the way Long.hashCode does: time 0x0000000100000002 gives
    // high half 1 XOR low half 2 = 3.
    h ^= (int) ((this.time >>> 32) ^ this.time);
    h *= 1000003;
    h ^= (this.revenue == null) ? 0 : this.revenue.hashCode();
    h *= 1000003;
    h ^= (this.profit == null) ? 0 : this.profit.hashCode();
    h *= 1000003;
    h ^= (this.grossMargin == null) ? 0 : this.grossMargin.hashCode();
    h *= 1000003;
    h ^= (this.netMargin == null) ? 0 : this.netMargin.hashCode();
    h *= 1000003;
    h ^= (this.roe == null) ? 0 : this.roe.hashCode();
    h *= 1000003;
    h ^= (this.roce == null) ? 0 : this.roce.hashCode();
    h *= 1000003;
    h ^= (this.debtEquityRatio == null) ? 0 : this.debtEquityRatio.hashCode();
    return h;
  }

  @com.google.gson.annotations.SerializedName("Total_Debt_Equity")
  @Override
  public Double totalDebtEquity() {
    return debtEquityRatio;
  }

  @com.google.gson.annotations.SerializedName("Gross_margin_p")
  @Override
  public Double grossMarginPercent() {
    return grossMargin;
  }

  @com.google.gson.annotations.SerializedName("Net_margin_p")
  @Override
  public Double netMarginPercent() {
    return netMargin;
  }

  @com.google.gson.annotations.SerializedName("Profit_after_tax")
  @Override
  public Double profitAfterTax() {
    return profit;
  }

  @com.google.gson.annotations.SerializedName("Net_sales")
  @Override
  public Double netSales() {
    return revenue;
  }

  @com.google.gson.annotations.SerializedName("ROCE")
  @Override
  public Double roce() {
    return roce;
  }

  @com.google.gson.annotations.SerializedName("ROE")
  @Override
  public Double roe() {
    return roe;
  }

  @Override
  public long timestamp() {
    return time;
  }

  @Override
  public String toString() {
    // Labels use the field names (revenue, profit and so on), not the accessor names, so log text
    // won't match the JSON keys.
    return "FundamentalTickData{"
        + "time=" + time + ", "
        + "revenue=" + revenue + ", "
        + "profit=" + profit + ", "
        + "grossMargin=" + grossMargin + ", "
        + "netMargin=" + netMargin + ", "
        + "roe=" + roe + ", "
        + "roce=" + roce + ", "
        + "debtEquityRatio=" + debtEquityRatio
        + "}";
  }

}
