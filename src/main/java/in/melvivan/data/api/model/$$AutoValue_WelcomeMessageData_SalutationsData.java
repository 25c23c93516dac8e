/*
 * Groups three instrument quotes (nifty50, gainer and loser) into one value whose equality and
 * hash defer to each quote's own equals and hashCode.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_WelcomeMessageData_SalutationsData extends WelcomeMessageData.SalutationsData {

  private final WelcomeMessageData.InstrumentQuoteData nifty50;
  private final WelcomeMessageData.InstrumentQuoteData gainer;
  private final WelcomeMessageData.InstrumentQuoteData loser;

  /**
   * All three parameters share one type, so passing gainer and loser in swapped order compiles and
   * only changes which quote each getter returns.
   */
  $$AutoValue_WelcomeMessageData_SalutationsData(
      WelcomeMessageData.InstrumentQuoteData nifty50,
      WelcomeMessageData.InstrumentQuoteData gainer,
      WelcomeMessageData.InstrumentQuoteData loser) {
    this.nifty50 = nifty50;
    this.gainer = gainer;
    this.loser = loser;
  }

  @Override
  public WelcomeMessageData.InstrumentQuoteData getNifty50() {
    return nifty50;
  }

  @Override
  public WelcomeMessageData.InstrumentQuoteData getGainer() {
    return gainer;
  }

  @Override
  public WelcomeMessageData.InstrumentQuoteData getLoser() {
    return loser;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WelcomeMessageData.SalutationsData) {
      WelcomeMessageData.SalutationsData that = (WelcomeMessageData.SalutationsData) o;
      // Comparison runs nifty50, then gainer, then loser, stopping at the first mismatch. A null
      // quote matches only another null one.
      return (this.nifty50 == null ? that.getNifty50() == null : this.nifty50.equals(that.getNifty50()))
          && (this.gainer == null ? that.getGainer() == null : this.gainer.equals(that.getGainer()))
          && (this.loser == null ? that.getLoser() == null : this.loser.equals(that.getLoser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null quotes contribute 0, so a value with all three quotes null hashes to 1000003 cubed,
    // wrapped into int range.
    h ^= (this.nifty50 == null ? 0 : this.nifty50.hashCode());
    h *= 1000003;
    h ^= (this.gainer == null ? 0 : this.gainer.hashCode());
    h *= 1000003;
    h ^= (this.loser == null ? 0 : this.loser.hashCode());
    return h;
  }

  @Override
  public String toString() {
    return "SalutationsData{"
        + "nifty50=" + nifty50 + ", "
        + "gainer=" + gainer + ", "
        + "loser=" + loser
        + "}";
  }
}
