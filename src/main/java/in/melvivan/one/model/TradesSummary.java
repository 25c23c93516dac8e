/*
 * Immutable value of trade statistics: a total investment, counts of buys, sells, authors and
 * trades, and buy and sell percentages. The TradeStats getters return these fields and carry the
 * JSON names. equals accepts any TradeStats and compares it through those getters. A nested
 * builder collects the seven values in boxed fields and creates a TradesSummaryImpl only once
 * every value has been set.
 */
package in.melvivan.one.model;

abstract class TradesSummary extends TradeStats {

  TradesSummary(
      double totalInvestment,
      int buys,
      int sells,
      int authors,
      int trades,
      int percentageOfBuys,
      int percentageOfSells) {
    // Counts and percentages are stored as given. Negative values, or percentages that do not sum
    // to 100, pass unchanged.
    this.totalInvestment = totalInvestment;
    this.buys = buys;
    this.sells = sells;
    this.authors = authors;
    this.trades = trades;
    this.percentageOfBuys = percentageOfBuys;
    this.percentageOfSells = percentageOfSells;
  }

  private final double totalInvestment;

  private final int buys;

  private final int sells;

  private final int authors;

  private final int trades;

  private final int percentageOfBuys;

  private final int percentageOfSells;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TradeStats) {
      TradeStats that = (TradeStats) o;
      // doubleToLongBits makes the comparison bitwise: NaN equals NaN, while 0.0 and -0.0 differ.
      // This keeps equals consistent with hashCode.
      return Double.doubleToLongBits(this.totalInvestment) == Double.doubleToLongBits(that.getTotalInvestment())
          && this.buys == that.getNumBuys()
          && this.sells == that.getNumSells()
          && this.authors == that.getNumAuthors()
          && this.trades == that.getNumTrades()
          && this.percentageOfBuys == that.getBuyPercent()
          && this.percentageOfSells == that.getSellPercent();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long bits are folded to an int by XORing the high half into the low half, and the
    // compound assignment keeps the low 32 bits. For 1.0 the bits are 0x3FF0000000000000, which
    // gives 0x3FF00000.
    h ^= (Double.doubleToLongBits(this.totalInvestment) >>> 32) ^ Double.doubleToLongBits(this.totalInvestment);
    h *= 1000003;
    h ^= this.buys;
    h *= 1000003;
    h ^= this.sells;
    h *= 1000003;
    h ^= this.authors;
    h *= 1000003;
    h ^= this.trades;
    h *= 1000003;
    h ^= this.percentageOfBuys;
    h *= 1000003;
    h ^= this.percentageOfSells;
    return h;
  }

  @com.google.gson.annotations.SerializedName("num_authors")
  @Override
  public int getNumAuthors() {
    return authors;
  }

  @com.google.gson.annotations.SerializedName("num_buys")
  @Override
  public int getNumBuys() {
    return buys;
  }

  @com.google.gson.annotations.SerializedName("buy_percent")
  @Override
  public int getBuyPercent() {
    return percentageOfBuys;
  }

  @com.google.gson.annotations.SerializedName("sell_percent")
  @Override
  public int getSellPercent() {
    return percentageOfSells;
  }

  @com.google.gson.annotations.SerializedName("num_sells")
  @Override
  public int getNumSells() {
    return sells;
  }

  @com.google.gson.annotations.SerializedName("total_investment")
  @Override
  public double getTotalInvestment() {
    return totalInvestment;
  }

  @com.google.gson.annotations.SerializedName("num_trades")
  @Override
  public int getNumTrades() {
    return trades;
  }

  @Override
  public String toString() {
    return "TradesSummary{"
        + "totalInvestment=" + totalInvestment + ", "
        + "buys=" + buys + ", "
        + "sells=" + sells + ", "
        + "authors=" + authors + ", "
        + "trades=" + trades + ", "
        + "percentageOfBuys=" + percentageOfBuys + ", "
        + "percentageOfSells=" + percentageOfSells
        + "}";
  }

  /**
   * Boxed fields start null, meaning not set, and each setter boxes its primitive argument.
   */
  static class TradesSummaryBuilder implements TradeStats.Builder {
    private Double totalInvestment;
    private Integer buys;
    private Integer sells;
    private Integer authors;
    private Integer trades;
    private Integer percentageOfBuys;
    private Integer percentageOfSells;
    @Override
    public TradeStats build() {
      // Unset names are appended in field order, each with a leading space. For example, after
      // only setTotalInvestment and setNumBuys, build throws with "Missing required properties:
      // sells authors trades percentageOfBuys percentageOfSells".
      String missing = "";
      if (this.totalInvestment == null) {
        missing += " totalInvestment";
      }
      if (this.buys == null) {
        missing += " buys";
      }
      if (this.sells == null) {
        missing += " sells";
      }
      if (this.authors == null) {
        missing += " authors";
      }
      if (this.trades == null) {
        missing += " trades";
      }
      if (this.percentageOfBuys == null) {
        missing += " percentageOfBuys";
      }
      if (this.percentageOfSells == null) {
        missing += " percentageOfSells";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all seven fields are non-null.
      return new TradesSummaryImpl(
          this.totalInvestment,
          this.buys,
          this.sells,
          this.authors,
          this.trades,
          this.percentageOfBuys,
          this.percentageOfSells);
    }
    /**
     * Setters may be called in any order and more than once. The last call wins, and each returns
     * this for chaining.
     */
    @Override
    public TradeStats.Builder setNumAuthors(int authors) {
      this.authors = authors;
      return this;
    }
    @Override
    public TradeStats.Builder setNumTrades(int trades) {
      this.trades = trades;
      return this;
    }
    @Override
    public TradeStats.Builder setNumBuys(int buys) {
      this.buys = buys;
      return this;
    }
    @Override
    public TradeStats.Builder setBuyPercent(int percentageOfBuys) {
      this.percentageOfBuys = percentageOfBuys;
      return this;
    }
    @Override
    public TradeStats.Builder setTotalInvestment(double totalInvestment) {
      this.totalInvestment = totalInvestment;
      return this;
    }
    @Override
    public TradeStats.Builder setNumSells(int sells) {
      this.sells = sells;
      return this;
    }
    @Override
    public TradeStats.Builder setSellPercent(int percentageOfSells) {
      this.percentageOfSells = percentageOfSells;
      return this;
    }
  }

}
