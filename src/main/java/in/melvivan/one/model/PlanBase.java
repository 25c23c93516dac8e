/*
 * Keeps the eighteen PromoOffer values in final fields set once by the constructor and returns
 * them from the getters. toString, equals and hashCode cover all of them, and equals and hashCode
 * treat doubles the same way. The nested Builder gathers values in mutable fields through chained
 * setters, and build passes them in constructor order to PlanImpl, the concrete subclass.
 * PlanImpl's adapter calls that same constructor when reading JSON.
 */
package in.melvivan.one.model;

import java.util.Date;

/** Value holder for PromoOffer: one final field per property, in the constructor order of $AutoValue_PromoOffer. */
abstract class PlanBase extends PromoOffer {

  /**
   * Fourteen fields are primitives and can never be null; only label, description, couponCode and
   * startDate may hold null, and only those four get null handling in equals and hashCode.
   */
  private final String label;
  private final String description;
  private final double amount;
  private final double percent;
  private final int status;
  private final int other;
  private final int quantity;
  private final int durationDays;
  private final int durationType;
  private final int publicFlag;
  private final int limit;
  private final String couponCode;
  private final Date startDate;
  private final int pubId;
  private final int refApplied;
  private final double refDiscount;
  private final int refOffPct;
  private final double refCredit;

  /**
   * Arguments are stored unchecked, in field order. The Date is kept as the same reference, so
   * changing it later changes this offer's equals, hashCode and toString results.
   */
  PlanBase(String label, String description, double amount, double percent, int status, int other, int quantity, int durationDays, int durationType, int publicFlag, int limit, String couponCode, Date startDate, int pubId, int refApplied, double refDiscount, int refOffPct, double refCredit) {
    this.label = label;
    this.description = description;
    this.amount = amount;
    this.percent = percent;
    this.status = status;
    this.other = other;
    this.quantity = quantity;
    this.durationDays = durationDays;
    this.durationType = durationType;
    this.publicFlag = publicFlag;
    this.limit = limit;
    this.couponCode = couponCode;
    this.startDate = startDate;
    this.pubId = pubId;
    this.refApplied = refApplied;
    this.refDiscount = refDiscount;
    this.refOffPct = refOffPct;
    this.refCredit = refCredit;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public double getAmount() {
    return amount;
  }

  @Override
  public double getPercent() {
    return percent;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getOther() {
    return other;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public int getDurationDays() {
    return durationDays;
  }

  @Override
  public int getDurationType() {
    return durationType;
  }

  @Override
  public int getPublicFlag() {
    return publicFlag;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  @Override
  public String getCouponCode() {
    return couponCode;
  }

  @Override
  public Date getStartDate() {
    return startDate;
  }

  @Override
  public int getPubId() {
    return pubId;
  }

  @Override
  public int getRefApplied() {
    return refApplied;
  }

  @Override
  public double getRefDiscount() {
    return refDiscount;
  }

  @Override
  public int getRefOffPct() {
    return refOffPct;
  }

  @Override
  public double getRefCredit() {
    return refCredit;
  }

  @Override
  public String toString() {
    // Prints every field under its field name, with doubles shown by their own string form, for
    // example amount=10.0.
    return "PromoOffer{"
        + "label=" + label
        + ", description=" + description
        + ", amount=" + amount
        + ", percent=" + percent
        + ", status=" + status
        + ", other=" + other
        + ", quantity=" + quantity
        + ", durationDays=" + durationDays
        + ", durationType=" + durationType
        + ", publicFlag=" + publicFlag
        + ", limit=" + limit
        + ", couponCode=" + couponCode
        + ", startDate=" + startDate
        + ", pubId=" + pubId
        + ", refApplied=" + refApplied
        + ", refDiscount=" + refDiscount
        + ", refOffPct=" + refOffPct
        + ", refCredit=" + refCredit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PromoOffer qualifies, not only this class, and its values are read through the getters;
    // null fails instanceof and gives false.
    if (o instanceof PromoOffer) {
      PromoOffer that = (PromoOffer) o;
      // Doubles are compared by bit pattern, unlike ==, so NaN equals NaN while 0.0 and -0.0 count
      // as different; the four object fields use equals, with null matching only null.
      return (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
          && Double.doubleToLongBits(this.percent) == Double.doubleToLongBits(that.getPercent())
          && this.status == that.getStatus()
          && this.other == that.getOther()
          && this.quantity == that.getQuantity()
          && this.durationDays == that.getDurationDays()
          && this.durationType == that.getDurationType()
          && this.publicFlag == that.getPublicFlag()
          && this.limit == that.getLimit()
          && (this.couponCode == null ? that.getCouponCode() == null : this.couponCode.equals(that.getCouponCode()))
          && (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && this.pubId == that.getPubId()
          && this.refApplied == that.getRefApplied()
          && Double.doubleToLongBits(this.refDiscount) == Double.doubleToLongBits(that.getRefDiscount())
          && this.refOffPct == that.getRefOffPct()
          && Double.doubleToLongBits(this.refCredit) == Double.doubleToLongBits(that.getRefCredit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with int overflow wrapping. With a null label, the first two steps give 1 *
    // 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // A double is folded into an int by XOR-ing the high 32 bits of its bit pattern with the low
    // 32, the same formula as Double.hashCode; for 0.0 every bit is zero, so it contributes 0.
    h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(percent) >>> 32) ^ Double.doubleToLongBits(percent));
    h$ *= 1000003;
    // Int fields are XORed in directly, so a status of 0 leaves the running value unchanged at
    // this step.
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= other;
    h$ *= 1000003;
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= durationDays;
    h$ *= 1000003;
    h$ ^= durationType;
    h$ *= 1000003;
    h$ ^= publicFlag;
    h$ *= 1000003;
    h$ ^= limit;
    h$ *= 1000003;
    h$ ^= (couponCode == null) ? 0 : couponCode.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= refApplied;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refDiscount) >>> 32) ^ Double.doubleToLongBits(refDiscount));
    h$ *= 1000003;
    h$ ^= refOffPct;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refCredit) >>> 32) ^ Double.doubleToLongBits(refCredit));
    return h$;
  }

  /**
   * Mutable collector whose setters each overwrite one field and return this so calls chain. Unset
   * fields keep null or 0 and no field is required. build can be called repeatedly, and each call
   * makes a new PlanImpl from the current values.
   */
  static class Builder implements PromoOffer.PromoOfferBuilder {
    private String label;
    private String description;
    private double amount;
    private double percent;
    private int status;
    private int other;
    private int quantity;
    private int durationDays;
    private int durationType;
    private int publicFlag;
    private int limit;
    private String couponCode;
    private Date startDate;
    private int pubId;
    private int refApplied;
    private double refDiscount;
    private int refOffPct;
    private double refCredit;

    Builder() {
    }

    @Override
    public PromoOfferBuilder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    @Override
    public PromoOfferBuilder setStartDate(Date startDate) {
      this.startDate = startDate;
      return this;
    }

    @Override
    public PromoOfferBuilder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public PromoOfferBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    @Override
    public PromoOfferBuilder setDurationDays(int durationDays) {
      this.durationDays = durationDays;
      return this;
    }

    @Override
    public PromoOfferBuilder setDurationType(int durationType) {
      this.durationType = durationType;
      return this;
    }

    @Override
    public PromoOfferBuilder setAmount(double amount) {
      this.amount = amount;
      return this;
    }

    /** Not a property of PromoOffer: the value is not kept. */
    @Override
    public PromoOfferBuilder setPrice(double value) {
      return this;
    }

    @Override
    public PromoOfferBuilder setPercent(double percent) {
      this.percent = percent;
      return this;
    }

    /**
     * The double is narrowed to int by truncating toward zero, so 2.9 becomes 2 and -2.9 becomes
     * -2; NaN becomes 0, and values past the int range clamp to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    @Override
    public PromoOfferBuilder setOther(double other) {
      this.other = (int) other;
      return this;
    }

    @Override
    public PromoOfferBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public PromoOfferBuilder setPublicFlag(int publicFlag) {
      this.publicFlag = publicFlag;
      return this;
    }

    @Override
    public PromoOfferBuilder setCouponCode(String couponCode) {
      this.couponCode = couponCode;
      return this;
    }

    @Override
    public PromoOfferBuilder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * The int argument widens exactly into the double field, so 5 is stored as 5.0; setRefDiscount
     * does the same.
     */
    @Override
    public PromoOfferBuilder setRefCredit(int refCredit) {
      this.refCredit = refCredit;
      return this;
    }

    @Override
    public PromoOfferBuilder setRefDiscount(int refDiscount) {
      this.refDiscount = refDiscount;
      return this;
    }

    @Override
    public PromoOfferBuilder setRefOffPct(int refOffPct) {
      this.refOffPct = refOffPct;
      return this;
    }

    @Override
    public PromoOfferBuilder setRefApplied(int refApplied) {
      this.refApplied = refApplied;
      return this;
    }

    @Override
    public PromoOffer build() {
      // Arguments must stay in PlanBase's constructor order; swapping two neighbouring ints or
      // doubles here would still compile but put values in the wrong fields.
      return new PlanImpl(label, description, amount, percent, status, other, quantity, durationDays, durationType, publicFlag, limit, couponCode, startDate, pubId, refApplied, refDiscount, refOffPct, refCredit);
    }
  }
}
