/*
 * Immutable account summary holding margin figures, profit and loss, trade count, charges, and
 * reset and creation dates. It is exposed through the MarginSummary getters with snake_case JSON
 * keys. Values come from the constructor or from the nested Builder, which collects fields in
 * boxed form. The Builder reports every required field left unset in one IllegalStateException,
 * and otherwise constructs a PortfolioValue. createdDate is the one reference field that must be
 * non-null; resetDate, chargesData and totalCharges may be null.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

abstract class Portfolio extends MarginSummary {
  /**
   * Several fields back getters with different names. totalMarginValue is read through
   * getTotalValue, profitLoss through getPnl, profitLossAmount through getPnlAmount, resetDate
   * through getResetAt, createdDate through getCreatedAt, positionProfitLoss through
   * getPositionPnl and chargesData through getCharges.
   */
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
  private final app.trading.TradeChargesData chargesData;
  /**
   * Boxed so that total charges can be absent; equals and hashCode keep null distinct from 0.0.
   */
  private final Double totalCharges;

  Portfolio(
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
      app.trading.TradeChargesData chargesData,
      Double totalCharges) {
    this.id = id;
    this.marginAvailable = marginAvailable;
    this.startAmount = startAmount;
    this.marginUsed = marginUsed;
    this.totalMarginValue = totalMarginValue;
    this.profitLoss = profitLoss;
    this.profitLossAmount = profitLossAmount;
    this.resetDate = resetDate;
    // Only createdDate is checked here. Primitive fields cannot be null, and the other reference
    // fields accept null.
    Objects.requireNonNull(createdDate, "Null createdDate");
    this.createdDate = createdDate;
    this.positionProfitLoss = positionProfitLoss;
    this.numTrades = numTrades;
    this.chargesData = chargesData;
    this.totalCharges = totalCharges;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MarginSummary and reads it through its getters, so a value built elsewhere with
    // identical fields is equal to this one.
    if (o instanceof MarginSummary) {
      MarginSummary that = (MarginSummary) o;
      // Doubles are compared through doubleToLongBits rather than ==, so NaN equals NaN and 0.0
      // differs from -0.0. This matches how hashCode treats the same values; with plain ==, a NaN
      // field would make an object unequal to itself. createdDate needs no null check because the
      // constructor guarantees it.
      return id == that.getId()
          && Double.doubleToLongBits(marginAvailable) == Double.doubleToLongBits(that.getMarginAvailable())
          && Double.doubleToLongBits(startAmount) == Double.doubleToLongBits(that.getStartAmount())
          && Double.doubleToLongBits(marginUsed) == Double.doubleToLongBits(that.getMarginUsed())
          && Double.doubleToLongBits(totalMarginValue) == Double.doubleToLongBits(that.getTotalValue())
          && Double.doubleToLongBits(profitLoss) == Double.doubleToLongBits(that.getPnl())
          && Double.doubleToLongBits(profitLossAmount) == Double.doubleToLongBits(that.getPnlAmount())
          && (resetDate == null ? that.getResetAt() == null : resetDate.equals(that.getResetAt()))
          && createdDate.equals(that.getCreatedAt())
          && Double.doubleToLongBits(positionProfitLoss) == Double.doubleToLongBits(that.getPositionPnl())
          && numTrades == that.getNumTrades()
          && (chargesData == null ? that.getCharges() == null : chargesData.equals(that.getCharges()))
          && (totalCharges == null
              ? that.getTotalCharges() == null
              : totalCharges.equals(that.getTotalCharges()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in equals order. An int field is
    // XOR-ed in directly. A double contributes (bits >>> 32) ^ bits cast to int, the same value
    // Double.hashCode gives. Example: 0.0 has bits 0 and contributes 0; 1.0 has bits
    // 0x3FF0000000000000, giving 0x3FF00000, which is 1072693248.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(marginAvailable) >>> 32) ^ Double.doubleToLongBits(marginAvailable));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(startAmount) >>> 32) ^ Double.doubleToLongBits(startAmount));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(marginUsed) >>> 32) ^ Double.doubleToLongBits(marginUsed));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(totalMarginValue) >>> 32) ^ Double.doubleToLongBits(totalMarginValue));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(profitLoss) >>> 32) ^ Double.doubleToLongBits(profitLoss));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(profitLossAmount) >>> 32) ^ Double.doubleToLongBits(profitLossAmount));
    h *= 1000003;
    h ^= (resetDate == null) ? 0 : resetDate.hashCode();
    h *= 1000003;
    h ^= createdDate.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(positionProfitLoss) >>> 32) ^ Double.doubleToLongBits(positionProfitLoss));
    h *= 1000003;
    h ^= numTrades;
    h *= 1000003;
    h ^= (chargesData == null) ? 0 : chargesData.hashCode();
    h *= 1000003;
    h ^= (totalCharges == null) ? 0 : totalCharges.hashCode();
    return h;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  @SerializedName("margin_available")
  public double getMarginAvailable() {
    return marginAvailable;
  }

  @Override
  @SerializedName("start_amt")
  public double getStartAmount() {
    return startAmount;
  }

  @Override
  @SerializedName("margin_used")
  public double getMarginUsed() {
    return marginUsed;
  }

  @Override
  @SerializedName("total_value")
  public double getTotalValue() {
    return totalMarginValue;
  }

  @Override
  @SerializedName("pnl")
  public double getPnl() {
    return profitLoss;
  }

  @Override
  @SerializedName("pnl_amt")
  public double getPnlAmount() {
    return profitLossAmount;
  }

  @Override
  @SerializedName("reset_at")
  public Date getResetAt() {
    return resetDate;
  }

  @Override
  @SerializedName("created_at")
  public Date getCreatedAt() {
    return createdDate;
  }

  @Override
  @SerializedName("position_pnl")
  public double getPositionPnl() {
    return positionProfitLoss;
  }

  @Override
  @SerializedName("num_trades")
  public int getNumTrades() {
    return numTrades;
  }

  /**
   * Returns the charges object as stored; it is null when none was supplied.
   */
  @Override
  @SerializedName("charges")
  public app.trading.TradeChargesData getCharges() {
    return chargesData;
  }

  @Override
  @SerializedName("total_charges")
  public Double getTotalCharges() {
    return totalCharges;
  }

  @Override
  public String toString() {
    // Prints the field names, which differ from both the getter names and the JSON keys.
    return "Portfolio{id=" + id + ", marginAvailable=" + marginAvailable + ", startAmount=" + startAmount
        + ", marginUsed=" + marginUsed + ", totalMarginValue=" + totalMarginValue + ", profitLoss="
        + profitLoss + ", profitLossAmount=" + profitLossAmount + ", resetDate=" + resetDate
        + ", createdDate=" + createdDate + ", positionProfitLoss=" + positionProfitLoss + ", numTrades="
        + numTrades + ", chargesData=" + chargesData + ", totalCharges=" + totalCharges + "}";
  }

  /**
   * Mutable accumulator for MarginSummary values; every setter returns the builder for chaining.
   * Boxed fields let build() tell a never-set value apart from one explicitly set to 0 or 0.0.
   */
  static class Builder implements MarginSummary.MarginSummaryBuilder {
    /**
     * Null means not set. build() requires all of these fields except resetDate, chargesData and
     * totalCharges.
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
    private app.trading.TradeChargesData chargesData;
    private Double totalCharges;

    /**
     * The int is autoboxed, so after this call id is non-null even when the value is 0.
     */
    @Override
    public MarginSummaryBuilder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public MarginSummaryBuilder setMarginAvailable(double marginAvailable) {
      this.marginAvailable = marginAvailable;
      return this;
    }

    @Override
    public MarginSummaryBuilder setStartAmount(double startAmount) {
      this.startAmount = startAmount;
      return this;
    }

    @Override
    public MarginSummaryBuilder setMarginUsed(double marginUsed) {
      this.marginUsed = marginUsed;
      return this;
    }

    /**
     * Stores into totalMarginValue; the setter is named after the MarginSummary getter, not the
     * field.
     */
    @Override
    public MarginSummaryBuilder setTotalValue(double totalValue) {
      this.totalMarginValue = totalValue;
      return this;
    }

    @Override
    public MarginSummaryBuilder setPnl(double pnl) {
      this.profitLoss = pnl;
      return this;
    }

    @Override
    public MarginSummaryBuilder setPnlAmount(double pnlAmount) {
      this.profitLossAmount = pnlAmount;
      return this;
    }

    @Override
    public MarginSummaryBuilder setResetAt(Date resetAt) {
      this.resetDate = resetAt;
      return this;
    }

    /**
     * A null argument fails here, at the call, rather than at build(). The createdDate check in
     * build() therefore catches only a builder on which this setter was never called.
     */
    @Override
    public MarginSummaryBuilder setCreatedAt(Date createdAt) {
      Objects.requireNonNull(createdAt, "Null createdDate");
      this.createdDate = createdAt;
      return this;
    }

    @Override
    public MarginSummaryBuilder setPositionPnl(double pnl) {
      this.positionProfitLoss = pnl;
      return this;
    }

    @Override
    public MarginSummaryBuilder setNumTrades(int numTrades) {
      this.numTrades = numTrades;
      return this;
    }

    @Override
    public MarginSummaryBuilder setCharges(app.trading.TradeChargesData charges) {
      this.chargesData = charges;
      return this;
    }

    @Override
    public MarginSummaryBuilder setTotalCharges(Double totalCharges) {
      this.totalCharges = totalCharges;
      return this;
    }

    /**
     * Gathers the names of all unset required fields before throwing, so one exception lists every
     * gap instead of stopping at the first one.
     */
    @Override
    public MarginSummary build() {
      // Collect the names of required properties that were never set.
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
      // Each name was appended with a leading space. Example: if only setId and setCreatedAt were
      // called, the message is "Missing required properties: marginAvailable startAmount
      // marginUsed totalMarginValue profitLoss profitLossAmount positionProfitLoss numTrades".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every required field is non-null at this point, so unboxing them cannot throw. resetDate,
      // chargesData and totalCharges may still pass null.
      return new PortfolioValue(
          id,
          marginAvailable,
          startAmount,
          marginUsed,
          totalMarginValue,
          profitLoss,
          profitLossAmount,
          resetDate,
          createdDate,
          positionProfitLoss,
          numTrades,
          chargesData,
          totalCharges);
    }
  }
}
