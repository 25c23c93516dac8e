/*
 * Holds an immutable set of trade charge amounts: seven primitive doubles plus a boxed total that
 * must not be null. The constructor stores each value once, the getters return them, and each
 * getter's @SerializedName gives the JSON key it maps to. equals, hashCode and toString all read
 * the same eight fields. Adding a field therefore means changing the constructor, adding a getter,
 * and updating all three of those methods together.
 */
package in.melvivan.data.api.model.trade;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ChargesData extends ChargesData {
  private final double payable;
  private final double brokerageCharge;
  private final double sebiTurnover;
  private final double exchangeTurnover;
  private final double stampDuty;
  private final double stt;
  private final double gst;
  /**
   * Boxed, unlike the other amounts; the constructor rejects null, so getTotalCharges on an
   * instance of this class never returns null.
   */
  private final Double totalCharges;

  $$AutoValue_ChargesData(
      double payable,
      double brokerageCharge,
      double sebiTurnover,
      double exchangeTurnover,
      double stampDuty,
      double stt,
      double gst,
      Double totalCharges) {
    this.payable = payable;
    this.brokerageCharge = brokerageCharge;
    this.sebiTurnover = sebiTurnover;
    this.exchangeTurnover = exchangeTurnover;
    this.stampDuty = stampDuty;
    this.stt = stt;
    this.gst = gst;
    // The check runs after the primitive assignments, but throwing here still aborts construction,
    // so no instance with a null total ever escapes. JSON read without a total_charges value
    // reaches this line with null.
    if (totalCharges == null) {
      throw new NullPointerException("Null totalCharges");
    }
    this.totalCharges = totalCharges;
  }

  @SerializedName("payable")
  @Override
  public double getPayable() {
    return payable;
  }

  @SerializedName("brokerage_charge")
  @Override
  public double getBrokerageCharge() {
    return brokerageCharge;
  }

  @SerializedName("sebi_turnover")
  @Override
  public double getSebiTurnover() {
    return sebiTurnover;
  }

  @SerializedName("exchange_turnover")
  @Override
  public double getExchangeTurnover() {
    return exchangeTurnover;
  }

  @SerializedName("stamp_duty")
  @Override
  public double getStampDuty() {
    return stampDuty;
  }

  @SerializedName("stt")
  @Override
  public double getStt() {
    return stt;
  }

  @SerializedName("gst")
  @Override
  public double getGst() {
    return gst;
  }

  @SerializedName("total_charges")
  @Override
  public Double getTotalCharges() {
    return totalCharges;
  }

  @Override
  public String toString() {
    return "ChargesData{"
        + "payable=" + payable + ", "
        + "brokerageCharge=" + brokerageCharge + ", "
        + "sebiTurnover=" + sebiTurnover + ", "
        + "exchangeTurnover=" + exchangeTurnover + ", "
        + "stampDuty=" + stampDuty + ", "
        + "stt=" + stt + ", "
        + "gst=" + gst + ", "
        + "totalCharges=" + totalCharges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ChargesData through its getters, not only this class, so another
    // implementation holding the same values counts as equal.
    if (o instanceof ChargesData) {
      ChargesData that = (ChargesData) o;
      // Doubles are compared by bit pattern rather than ==, which keeps equals consistent with
      // hashCode. Two NaN values compare equal here, while 0.0 and -0.0 do not.
      return (Double.doubleToLongBits(this.payable) == Double.doubleToLongBits(that.getPayable()))
           && (Double.doubleToLongBits(this.brokerageCharge) == Double.doubleToLongBits(that.getBrokerageCharge()))
           && (Double.doubleToLongBits(this.sebiTurnover) == Double.doubleToLongBits(that.getSebiTurnover()))
           && (Double.doubleToLongBits(this.exchangeTurnover) == Double.doubleToLongBits(that.getExchangeTurnover()))
           && (Double.doubleToLongBits(this.stampDuty) == Double.doubleToLongBits(that.getStampDuty()))
           && (Double.doubleToLongBits(this.stt) == Double.doubleToLongBits(that.getStt()))
           && (Double.doubleToLongBits(this.gst) == Double.doubleToLongBits(that.getGst()))
           && this.totalCharges.equals(that.getTotalCharges());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, so the order of fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    // The 64 bits of a double are folded to an int by XOR-ing the high half into the low half. For
    // 1.0 the bits are 0x3FF0000000000000, the halves are 0x3FF00000 and 0, and the result is
    // 0x3FF00000, the same value Double.hashCode gives.
    h$ ^= (int) ((Double.doubleToLongBits(this.payable) >>> 32) ^ Double.doubleToLongBits(this.payable));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.brokerageCharge) >>> 32) ^ Double.doubleToLongBits(this.brokerageCharge));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.sebiTurnover) >>> 32) ^ Double.doubleToLongBits(this.sebiTurnover));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.exchangeTurnover) >>> 32) ^ Double.doubleToLongBits(this.exchangeTurnover));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.stampDuty) >>> 32) ^ Double.doubleToLongBits(this.stampDuty));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.stt) >>> 32) ^ Double.doubleToLongBits(this.stt));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.gst) >>> 32) ^ Double.doubleToLongBits(this.gst));
    h$ *= 1000003;
    // No null guard is needed here because the constructor guarantees totalCharges is set.
    h$ ^= this.totalCharges.hashCode();
    return h$;
  }

}
