/*
 * Value subclass whose single boxed resetAmt is fixed at construction, may be null, and is
 * returned unchanged.
 */
package app.trading;

/**
 * Holds the values of a ResetPortfolioRequest.
 */
abstract class $AutoValue_ResetPortfolioRequest extends ResetPortfolioRequest {
  private final Integer resetAmt;

  $AutoValue_ResetPortfolioRequest(Integer resetAmt) {
    this.resetAmt = resetAmt;
  }

  @Override
  public Integer getResetAmt() {
    return resetAmt;
  }
}
