package app.trading;

/**
 * Holds the values of a ChargesResponse.
 */
abstract class $AutoValue_ChargesResponse extends ChargesResponse {
  private final ChargesData2 charges;

  $AutoValue_ChargesResponse(ChargesData2 charges) {
    this.charges = charges;
  }

  @Override
  public ChargesData2 getCharges() {
    return charges;
  }
}
