/*
 * Immutable value subclass holding one TradeChargesData, which is set once by the package-private
 * constructor.
 */
package app.trading;

/**
 * Holds the values of a ChargesResponse.
 */
abstract class $AutoValue_ChargesResponse extends ChargesResponse {
  private final TradeChargesData charges;

  $AutoValue_ChargesResponse(TradeChargesData charges) {
    this.charges = charges;
  }

  @Override
  public TradeChargesData getCharges() {
    return charges;
  }
}
