/*
 * Holds an immutable portfolio together with its trade list and performance data. No value is
 * required: the constructor accepts null for all three. For that reason, equals compares each pair
 * null-safely and hashCode counts a null as 0. Equality is checked through the other object's
 * getters, so any PortfolioWrapperData with the same values is equal.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_PortfolioWrapperData extends PortfolioWrapperData {

  private final PortfolioData portfolio;

  private final List<TradeData> trades;

  private final PerformanceData performance;

  $$AutoValue_PortfolioWrapperData(
      PortfolioData portfolio,
      List<TradeData> trades,
      PerformanceData performance) {
    this.portfolio = portfolio;
    this.trades = trades;
    this.performance = performance;
  }

  @Override
  public PortfolioData getPortfolio() {
    return portfolio;
  }

  @Override
  @com.google.gson.annotations.SerializedName("trades")
  public List<TradeData> getTrades() {
    return trades;
  }

  @Override
  public PerformanceData getPerformance() {
    return performance;
  }

  @Override
  public String toString() {
    return "PortfolioWrapperData{"
        + "portfolio=" + portfolio + ", "
        + "trades=" + trades + ", "
        + "performance=" + performance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PortfolioWrapperData) {
      PortfolioWrapperData that = (PortfolioWrapperData) o;
      return ((this.portfolio == null) ? (that.getPortfolio() == null) : this.portfolio.equals(that.getPortfolio()))
           && ((this.trades == null) ? (that.getTrades() == null) : this.trades.equals(that.getTrades()))
           && ((this.performance == null) ? (that.getPerformance() == null) : this.performance.equals(that.getPerformance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When all three values are null, each XOR adds nothing. The result is then 1 multiplied by
    // 1000003 three times with int wraparound, the same code for every such wrapper.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (portfolio == null) ? 0 : portfolio.hashCode();
    h$ *= 1000003;
    h$ ^= (trades == null) ? 0 : trades.hashCode();
    h$ *= 1000003;
    h$ ^= (performance == null) ? 0 : performance.hashCode();
    return h$;
  }

}
