/*
 * Immutable trade analysis made of two PriceTick series, performanceTicks and niftyTicks, plus
 * three doubles: performance, niftyPerformance and profitableTrades. Both lists are mandatory. The
 * constructor and the builder's list setters reject null at once, and build() reports every unset
 * field before it creates a TradeAnalysisWrapper. equals and hashCode cover all five values
 * through the TradeAnalysis accessors.
 */
package in.melvivan.one.model;

import java.util.List;

abstract class AbstractTradeAnalysis extends TradeAnalysis {

  private final List<PriceTick> performanceTicks;
  private final double performance;
  private final double niftyPerformance;
  private final double profitableTrades;
  private final List<PriceTick> niftyTicks;

  AbstractTradeAnalysis(List<PriceTick> performanceTicks, double performance, double niftyPerformance, double profitableTrades, List<PriceTick> niftyTicks) {
    // Fails at once with the field's name in the message; because both lists are known to be
    // non-null, equals and hashCode use them without null guards.
    if (performanceTicks == null) {
      throw new NullPointerException("Null performanceTicks");
    }
    this.performanceTicks = performanceTicks;
    this.performance = performance;
    this.niftyPerformance = niftyPerformance;
    this.profitableTrades = profitableTrades;
    if (niftyTicks == null) {
      throw new NullPointerException("Null niftyTicks");
    }
    this.niftyTicks = niftyTicks;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TradeAnalysis) {
      TradeAnalysis that = (TradeAnalysis) o;
      // Lists compare element by element in order; doubles compare by bit pattern, so NaN matches
      // NaN and 0.0 differs from -0.0.
      return (this.performanceTicks.equals(that.performanceTicks()))
           && (Double.doubleToLongBits(this.performance) == Double.doubleToLongBits(that.performance()))
           && (Double.doubleToLongBits(this.niftyPerformance) == Double.doubleToLongBits(that.niftyPerformance()))
           && (Double.doubleToLongBits(this.profitableTrades) == Double.doubleToLongBits(that.profitableTrades()))
           && (this.niftyTicks.equals(that.niftyTicks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the 1000003 multiply-then-XOR scheme; each double folds its high 32 bits onto its low
    // 32 bits before the narrowing ^=.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.performanceTicks.hashCode();
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(this.performance) >>> 32) ^ Double.doubleToLongBits(this.performance);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(this.niftyPerformance) >>> 32) ^ Double.doubleToLongBits(this.niftyPerformance);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(this.profitableTrades) >>> 32) ^ Double.doubleToLongBits(this.profitableTrades);
    h$ *= 1000003;
    h$ ^= this.niftyTicks.hashCode();
    return h$;
  }

  @com.google.gson.annotations.SerializedName("nifty_performance")
  @Override
  public double niftyPerformance() {
    return niftyPerformance;
  }

  @com.google.gson.annotations.SerializedName("nifty_ticks")
  @Override
  public List<PriceTick> niftyTicks() {
    return niftyTicks;
  }

  @com.google.gson.annotations.SerializedName("performance")
  @Override
  public double performance() {
    return performance;
  }

  @com.google.gson.annotations.SerializedName("performance_ticks")
  @Override
  public List<PriceTick> performanceTicks() {
    return performanceTicks;
  }

  @com.google.gson.annotations.SerializedName("profitable_trades")
  @Override
  public double profitableTrades() {
    return profitableTrades;
  }

  @Override
  public String toString() {
    // Prints both full tick lists, so the output grows with the number of ticks.
    return "TradeAnalysisWrapper{"
        + "performanceTicks=" + performanceTicks + ", "
        + "performance=" + performance + ", "
        + "niftyPerformance=" + niftyPerformance + ", "
        + "profitableTrades=" + profitableTrades + ", "
        + "niftyTicks=" + niftyTicks
        + "}";
  }

  static class TradeAnalysisBuilder implements TradeAnalysis.Builder {

    /**
     * Boxed and reference fields let null stand for not yet set; the double setters box any value,
     * NaN included.
     */
    private List<PriceTick> performanceTicks;
    private Double performance;
    private Double niftyPerformance;
    private Double profitableTrades;
    private List<PriceTick> niftyTicks;

    @Override
    public TradeAnalysis.Builder niftyTicks(List<PriceTick> value) {
      // Rejects null right away instead of leaving it to build(), so the exception points at the
      // bad call.
      if (value == null) {
        throw new NullPointerException("Null niftyTicks");
      }
      this.niftyTicks = value;
      return this;
    }

    @Override
    public TradeAnalysis build() {
      // Builds a space-separated list of every unset name. For example, setting only the two lists
      // gives "Missing required properties: performance niftyPerformance profitableTrades".
      String missing = "";
      if (this.performanceTicks == null) {
        missing += " performanceTicks";
      }
      if (this.performance == null) {
        missing += " performance";
      }
      if (this.niftyPerformance == null) {
        missing += " niftyPerformance";
      }
      if (this.profitableTrades == null) {
        missing += " profitableTrades";
      }
      if (this.niftyTicks == null) {
        missing += " niftyTicks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxes the three Doubles, which cannot throw here because the checks above proved
      // them non-null.
      return new TradeAnalysisWrapper(
          this.performanceTicks,
          this.performance,
          this.niftyPerformance,
          this.profitableTrades,
          this.niftyTicks);
    }

    @Override
    public TradeAnalysis.Builder performanceTicks(List<PriceTick> value) {
      if (value == null) {
        throw new NullPointerException("Null performanceTicks");
      }
      this.performanceTicks = value;
      return this;
    }

    @Override
    public TradeAnalysis.Builder niftyPerformance(double value) {
      this.niftyPerformance = value;
      return this;
    }

    @Override
    public TradeAnalysis.Builder performance(double value) {
      this.performance = value;
      return this;
    }

    @Override
    public TradeAnalysis.Builder profitableTrades(double value) {
      this.profitableTrades = value;
      return this;
    }

  }

}
