/*
 * Holds an immutable snapshot of one portfolio's figures: account id, margin amounts, start and
 * total values, profit and loss figures, reset and creation dates, trade count and charges. Values
 * come either straight through the constructor or through PortfolioDataBuilder. Its build verifies
 * that every primitive-backed value and createdDate were set, then calls the
 * AutoValue_PortfolioData constructor. createdDate is the only required reference; resetDate,
 * chargesData and totalCharges may be null, and equals and hashCode guard exactly those three.
 * Double values are compared and hashed by their bit patterns.
 */
package in.melvivan.data.api.model;

import in.melvivan.data.api.model.trade.ChargesData;

import java.util.Date;

abstract class $$AutoValue_PortfolioData extends PortfolioData {

  private final int id;

  private final double marginAvailable;

  private final double startAmount;

  private final double marginUsed;

  private final double totalMarginValue;

  private final double profitLoss;

  private final double profitLossAmount;

  private final Date resetDate;

  private final Date createdDate;

  private final double positionProfitLoss;

  private final int numTrades;

  private final ChargesData chargesData;

  /**
   * A boxed Double, unlike the other amounts, so it can be absent; the builder does not require
   * it.
   */
  private final Double totalCharges;

  $$AutoValue_PortfolioData(
      int id,
      double marginAvailable,
      double startAmount,
      double marginUsed,
      double totalMarginValue,
      double profitLoss,
      double profitLossAmount,
      Date resetDate,
      Date createdDate,
      double positionProfitLoss,
      int numTrades,
      ChargesData chargesData,
      Double totalCharges) {
    this.id = id;
    this.marginAvailable = marginAvailable;
    this.startAmount = startAmount;
    this.marginUsed = marginUsed;
    this.totalMarginValue = totalMarginValue;
    this.profitLoss = profitLoss;
    this.profitLossAmount = profitLossAmount;
    this.resetDate = resetDate;
    // createdDate is the only value rejected when null. equals and hashCode call
    // createdDate.equals and createdDate.hashCode without a guard and rely on this check.
    if (createdDate == null) {
      throw new NullPointerException("Null createdDate");
    }
    this.createdDate = createdDate;
    this.positionProfitLoss = positionProfitLoss;
    this.numTrades = numTrades;
    this.chargesData = chargesData;
    this.totalCharges = totalCharges;
  }

  @Override
  public int getAccountId() {
    return id;
  }

  @Override
  @com.google.gson.annotations.SerializedName("margin_available")
  public double getMarginAvailable() {
    return marginAvailable;
  }

  @Override
  @com.google.gson.annotations.SerializedName("start_amt")
  public double getStartAmt() {
    return startAmount;
  }

  @Override
  @com.google.gson.annotations.SerializedName("margin_used")
  public double getMarginUsed() {
    return marginUsed;
  }

  @Override
  @com.google.gson.annotations.SerializedName("total_value")
  public double getTotalValue() {
    return totalMarginValue;
  }

  @Override
  @com.google.gson.annotations.SerializedName("pnl")
  public double getPnl() {
    return profitLoss;
  }

  @Override
  @com.google.gson.annotations.SerializedName("pnl_amt")
  public double getPnlAmt() {
    return profitLossAmount;
  }

  @Override
  @com.google.gson.annotations.SerializedName("reset_at")
  public Date getResetAt() {
    return resetDate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("created_at")
  public Date getCreatedAt() {
    return createdDate;
  }

  @Override
  @com.google.gson.annotations.SerializedName("position_pnl")
  public double getPositionPnl() {
    return positionProfitLoss;
  }

  @Override
  @com.google.gson.annotations.SerializedName("num_trades")
  public int getNumTrades() {
    return numTrades;
  }

  @Override
  @com.google.gson.annotations.SerializedName("charges")
  public ChargesData getCharges() {
    return chargesData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("total_charges")
  public Double getTotalCharges() {
    return totalCharges;
  }

  @Override
  public String toString() {
    return "PortfolioData{"
        + "id=" + id + ", "
        + "marginAvailable=" + marginAvailable + ", "
        + "startAmount=" + startAmount + ", "
        + "marginUsed=" + marginUsed + ", "
        + "totalMarginValue=" + totalMarginValue + ", "
        + "profitLoss=" + profitLoss + ", "
        + "profitLossAmount=" + profitLossAmount + ", "
        + "resetDate=" + resetDate + ", "
        + "createdDate=" + createdDate + ", "
        + "positionProfitLoss=" + positionProfitLoss + ", "
        + "numTrades=" + numTrades + ", "
        + "chargesData=" + chargesData + ", "
        + "totalCharges=" + totalCharges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PortfolioData) {
      PortfolioData that = (PortfolioData) o;
      // Reads the other object only through its getters, so the comparison works across
      // PortfolioData subclasses.
      return (this.id == that.getAccountId())
           && (Double.doubleToLongBits(this.marginAvailable) == Double.doubleToLongBits(that.getMarginAvailable()))
           && (Double.doubleToLongBits(this.startAmount) == Double.doubleToLongBits(that.getStartAmt()))
           && (Double.doubleToLongBits(this.marginUsed) == Double.doubleToLongBits(that.getMarginUsed()))
           && (Double.doubleToLongBits(this.totalMarginValue) == Double.doubleToLongBits(that.getTotalValue()))
           && (Double.doubleToLongBits(this.profitLoss) == Double.doubleToLongBits(that.getPnl()))
           && (Double.doubleToLongBits(this.profitLossAmount) == Double.doubleToLongBits(that.getPnlAmt()))
           && ((this.resetDate == null) ? (that.getResetAt() == null) : this.resetDate.equals(that.getResetAt()))
           && (this.createdDate.equals(that.getCreatedAt()))
           && (Double.doubleToLongBits(this.positionProfitLoss) == Double.doubleToLongBits(that.getPositionPnl()))
           && (this.numTrades == that.getNumTrades())
           && ((this.chargesData == null) ? (that.getCharges() == null) : this.chargesData.equals(that.getCharges()))
           && ((this.totalCharges == null) ? (that.getTotalCharges() == null) : this.totalCharges.equals(that.getTotalCharges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-by-1000003-then-XOR step to all thirteen fields in declaration
    // order, with 0 for each null optional field. Reordering these lines changes every hash code.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // Folds the 64-bit pattern by XORing its high half onto it, and the compound ^= narrows the
    // long to its low 32 bits, which matches Double.hashCode. For 1.0 the bits are
    // 0x3FF0000000000000 and the high half is 0x3FF00000. The low 32 bits of the XOR are therefore
    // 0x3FF00000, and that is mixed in.
    h$ ^= (Double.doubleToLongBits(marginAvailable) >>> 32) ^ Double.doubleToLongBits(marginAvailable);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(startAmount) >>> 32) ^ Double.doubleToLongBits(startAmount);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(marginUsed) >>> 32) ^ Double.doubleToLongBits(marginUsed);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(totalMarginValue) >>> 32) ^ Double.doubleToLongBits(totalMarginValue);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(profitLoss) >>> 32) ^ Double.doubleToLongBits(profitLoss);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(profitLossAmount) >>> 32) ^ Double.doubleToLongBits(profitLossAmount);
    h$ *= 1000003;
    h$ ^= (resetDate == null) ? 0 : resetDate.hashCode();
    h$ *= 1000003;
    h$ ^= createdDate.hashCode();
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(positionProfitLoss) >>> 32) ^ Double.doubleToLongBits(positionProfitLoss);
    h$ *= 1000003;
    h$ ^= numTrades;
    h$ *= 1000003;
    h$ ^= (chargesData == null) ? 0 : chargesData.hashCode();
    h$ *= 1000003;
    h$ ^= (totalCharges == null) ? 0 : totalCharges.hashCode();
    return h$;
  }

  static final class PortfolioDataBuilder implements PortfolioData.Builder {
    /**
     * Each primitive-backed property is held boxed so that null marks it as never set, which build
     * reports as missing.
     */
    private Integer id;
    private Double marginAvailable;
    private Double startAmount;
    private Double marginUsed;
    private Double totalMarginValue;
    private Double profitLoss;
    private Double profitLossAmount;
    private Date resetDate;
    private Date createdDate;
    private Double positionProfitLoss;
    private Integer numTrades;
    private ChargesData chargesData;
    private Double totalCharges;
    PortfolioDataBuilder() {
    }
    @Override
    public PortfolioData.Builder setAccountId(int accountId) {
      this.id = accountId;
      return this;
    }
    @Override
    public PortfolioData.Builder setMarginAvailable(double marginAvailable) {
      this.marginAvailable = marginAvailable;
      return this;
    }
    @Override
    public PortfolioData.Builder setStartAmt(double startAmt) {
      this.startAmount = startAmt;
      return this;
    }
    @Override
    public PortfolioData.Builder setMarginUsed(double marginUsed) {
      this.marginUsed = marginUsed;
      return this;
    }
    @Override
    public PortfolioData.Builder setTotalValue(double totalValue) {
      this.totalMarginValue = totalValue;
      return this;
    }
    @Override
    public PortfolioData.Builder setPnl(double pnl) {
      this.profitLoss = pnl;
      return this;
    }
    @Override
    public PortfolioData.Builder setPnlAmt(double pnlAmt) {
      this.profitLossAmount = pnlAmt;
      return this;
    }
    @Override
    public PortfolioData.Builder setResetAt(Date resetAt) {
      this.resetDate = resetAt;
      return this;
    }
    @Override
    public PortfolioData.Builder setCreatedAt(Date createdAt) {
      // Null is rejected at the setter and not only at build, so the stack trace points at the
      // caller that passed it.
      if (createdAt == null) {
        throw new NullPointerException("Null createdDate");
      }
      this.createdDate = createdAt;
      return this;
    }
    @Override
    public PortfolioData.Builder setPositionPnl(double positionPnl) {
      this.positionProfitLoss = positionPnl;
      return this;
    }
    @Override
    public PortfolioData.Builder setNumTrades(int numTrades) {
      this.numTrades = numTrades;
      return this;
    }
    @Override
    public PortfolioData.Builder setCharges(ChargesData charges) {
      this.chargesData = charges;
      return this;
    }
    @Override
    public PortfolioData.Builder setTotalCharges(Double totalCharges) {
      this.totalCharges = totalCharges;
      return this;
    }
    @Override
    public PortfolioData build() {
      // Collects every unset required name before throwing. resetDate, chargesData and
      // totalCharges are not checked and stay null if never set. A builder given only setAccountId
      // and setCreatedAt reports marginAvailable, startAmount, marginUsed, totalMarginValue,
      // profitLoss, profitLossAmount, positionProfitLoss and numTrades, space-separated after the
      // prefix.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (marginAvailable == null) {
        missing += " marginAvailable";
      }
      if (startAmount == null) {
        missing += " startAmount";
      }
      if (marginUsed == null) {
        missing += " marginUsed";
      }
      if (totalMarginValue == null) {
        missing += " totalMarginValue";
      }
      if (profitLoss == null) {
        missing += " profitLoss";
      }
      if (profitLossAmount == null) {
        missing += " profitLossAmount";
      }
      if (createdDate == null) {
        missing += " createdDate";
      }
      if (positionProfitLoss == null) {
        missing += " positionProfitLoss";
      }
      if (numTrades == null) {
        missing += " numTrades";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox into the constructor's int and double parameters. The checks above
      // ensure none of them is null, so unboxing cannot throw here.
      return new AutoValue_PortfolioData(
          this.id,
          this.marginAvailable,
          this.startAmount,
          this.marginUsed,
          this.totalMarginValue,
          this.profitLoss,
          this.profitLossAmount,
          this.resetDate,
          this.createdDate,
          this.positionProfitLoss,
          this.numTrades,
          this.chargesData,
          this.totalCharges);
    }
  }

}
