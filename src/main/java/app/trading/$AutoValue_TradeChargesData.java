/*
 * Immutable holder of one trade's charge breakdown. The package-private constructor takes the
 * eight values in field order, and each getter returns its field. Seven of the values are
 * primitive doubles, so they can never be null, and a missing amount has to be passed as a number
 * such as 0. totalCharges is a boxed Double and may be null, so reading it into a double without a
 * check would throw.
 */
package app.trading;

/**
 * Holds the values of a TradeChargesData.
 */
abstract class $AutoValue_TradeChargesData extends TradeChargesData {
  private final double payable;
  private final double brokerageCharge;
  private final double sebiTurnover;
  private final double exchangeTurnover;
  private final double stampDuty;
  private final double stt;
  private final double gst;
  /**
   * Not computed here from the other charges: whatever total the caller passes is what
   * getTotalCharges returns.
   */
  private final Double totalCharges;

  $AutoValue_TradeChargesData(double payable, double brokerageCharge, double sebiTurnover, double exchangeTurnover, double stampDuty, double stt, double gst, Double totalCharges) {
    this.payable = payable;
    this.brokerageCharge = brokerageCharge;
    this.sebiTurnover = sebiTurnover;
    this.exchangeTurnover = exchangeTurnover;
    this.stampDuty = stampDuty;
    this.stt = stt;
    this.gst = gst;
    this.totalCharges = totalCharges;
  }

  @Override
  public double getPayable() {
    return payable;
  }

  @Override
  public double getBrokerageCharge() {
    return brokerageCharge;
  }

  @Override
  public double getSebiTurnover() {
    return sebiTurnover;
  }

  @Override
  public double getExchangeTurnover() {
    return exchangeTurnover;
  }

  @Override
  public double getStampDuty() {
    return stampDuty;
  }

  @Override
  public double getStt() {
    return stt;
  }

  @Override
  public double getGst() {
    return gst;
  }

  @Override
  public Double getTotalCharges() {
    return totalCharges;
  }
}
