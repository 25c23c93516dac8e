/*
 * Holds one plan's eighteen values: identifiers, currency and name, price and rate figures,
 * duration and limit counts, an expiry date, referral figures and a description. All are final and
 * set by one constructor call. equals compares every field through the PlanData getters, and
 * hashCode mixes the same eighteen fields in the same order. As a result, two equal instances of
 * this class get the same hash.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for PlanData: one final field per property, in the constructor order of $AutoValue_PlanData. */
abstract class $$AutoValue_PlanData extends PlanData {

  private final int id;
  private final int pubId;
  private final String currency;
  private final String name;
  private final double amount;
  private final int durationType;
  private final int durationDays;
  private final int planLimit;
  private final int pub;
  private final int sortOrder;
  private final int maxUsers;
  private final Date expiry;
  private final int refApplied;
  private final int refOffPct;
  private final double refDiscount;
  private final double refCredit;
  private final double rate;
  private final String description;

  /**
   * Arguments are positional and many share a type (ten ints and four doubles), so swapping two of
   * them still compiles. No argument is checked, and the two Strings, the Date and the description
   * may be null.
   */
  $$AutoValue_PlanData(int id, int pubId, String currency, String name, double amount, int durationType, int durationDays, int planLimit, int pub, int sortOrder, int maxUsers, Date expiry, int refApplied, int refOffPct, double refDiscount, double refCredit, double rate, String description) {
    this.id = id;
    this.pubId = pubId;
    this.currency = currency;
    this.name = name;
    this.amount = amount;
    this.durationType = durationType;
    this.durationDays = durationDays;
    this.planLimit = planLimit;
    this.pub = pub;
    this.sortOrder = sortOrder;
    this.maxUsers = maxUsers;
    this.expiry = expiry;
    this.refApplied = refApplied;
    this.refOffPct = refOffPct;
    this.refDiscount = refDiscount;
    this.refCredit = refCredit;
    this.rate = rate;
    this.description = description;
  }

  /**
   * Returns the id field; equals reads the other plan's value through this same getter and matches
   * it against id.
   */
  @Override
  public int getTier() {
    return id;
  }

  @Override
  public int getPubId() {
    return pubId;
  }

  @Override
  public String getCurrency() {
    return currency;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getAmount() {
    return amount;
  }

  @Override
  public int getDurationType() {
    return durationType;
  }

  @Override
  public int getDurationDays() {
    return durationDays;
  }

  @Override
  public int getPlanLimit() {
    return planLimit;
  }

  /**
   * Returns the pub field; equals compares it through this getter.
   */
  @Override
  public int getPublic() {
    return pub;
  }

  @Override
  public int getSortOrder() {
    return sortOrder;
  }

  @Override
  public int getMaxUsers() {
    return maxUsers;
  }

  @Override
  public Date getExpiry() {
    return expiry;
  }

  @Override
  public int getRefApplied() {
    return refApplied;
  }

  @Override
  public int getRefOffPct() {
    return refOffPct;
  }

  @Override
  public double getRefDiscount() {
    return refDiscount;
  }

  @Override
  public double getRefCredit() {
    return refCredit;
  }

  @Override
  public double getRate() {
    return rate;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    // Labels the output with the field names id and pub, not with the getter names getTier and
    // getPublic.
    return "PlanData{"
        + "id=" + id
        + ", pubId=" + pubId
        + ", currency=" + currency
        + ", name=" + name
        + ", amount=" + amount
        + ", durationType=" + durationType
        + ", durationDays=" + durationDays
        + ", planLimit=" + planLimit
        + ", pub=" + pub
        + ", sortOrder=" + sortOrder
        + ", maxUsers=" + maxUsers
        + ", expiry=" + expiry
        + ", refApplied=" + refApplied
        + ", refOffPct=" + refOffPct
        + ", refDiscount=" + refDiscount
        + ", refCredit=" + refCredit
        + ", rate=" + rate
        + ", description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanData) {
      PlanData that = (PlanData) o;
      // Ints are compared with ==, Strings and the Date with null-safe equals, and doubles by bit
      // pattern. So an amount of NaN matches NaN, but 0.0 does not match -0.0. The && chain stops
      // at the first field that differs.
      return this.id == that.getTier()
          && this.pubId == that.getPubId()
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
          && this.durationType == that.getDurationType()
          && this.durationDays == that.getDurationDays()
          && this.planLimit == that.getPlanLimit()
          && this.pub == that.getPublic()
          && this.sortOrder == that.getSortOrder()
          && this.maxUsers == that.getMaxUsers()
          && (this.expiry == null ? that.getExpiry() == null : this.expiry.equals(that.getExpiry()))
          && this.refApplied == that.getRefApplied()
          && this.refOffPct == that.getRefOffPct()
          && Double.doubleToLongBits(this.refDiscount) == Double.doubleToLongBits(that.getRefDiscount())
          && Double.doubleToLongBits(this.refCredit) == Double.doubleToLongBits(that.getRefCredit())
          && Double.doubleToLongBits(this.rate) == Double.doubleToLongBits(that.getRate())
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running int by 1000003, wrapping on overflow, then XORs in one
    // field. Ints count as their own value, Strings and the Date count by hashCode with null as 0,
    // and doubles count by folding their 64-bit pattern. For example, an id of 2 makes the first
    // step 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h$ *= 1000003;
    h$ ^= durationType;
    h$ *= 1000003;
    h$ ^= durationDays;
    h$ *= 1000003;
    h$ ^= planLimit;
    h$ *= 1000003;
    h$ ^= pub;
    h$ *= 1000003;
    h$ ^= sortOrder;
    h$ *= 1000003;
    h$ ^= maxUsers;
    h$ *= 1000003;
    h$ ^= (expiry == null) ? 0 : expiry.hashCode();
    h$ *= 1000003;
    h$ ^= refApplied;
    h$ *= 1000003;
    h$ ^= refOffPct;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refDiscount) >>> 32) ^ Double.doubleToLongBits(refDiscount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(refCredit) >>> 32) ^ Double.doubleToLongBits(refCredit));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(rate) >>> 32) ^ Double.doubleToLongBits(rate));
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }
}
