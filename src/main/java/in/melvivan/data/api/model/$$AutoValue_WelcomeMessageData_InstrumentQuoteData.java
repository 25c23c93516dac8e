/*
 * Immutable quote entry joining an instrument id, a symbol, a publication name and a
 * StockQuoteData. Equality, hash and toString use all four, and equality checks the int id before
 * the three references.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_WelcomeMessageData_InstrumentQuoteData extends WelcomeMessageData.InstrumentQuoteData {

  private final int instrumentId;
  private final String symbol;
  private final String pubName;
  private final StockQuoteData quote;

  /**
   * symbol and pubName are adjacent String parameters, so swapping them compiles. Any reference
   * argument may be null and is then printed as null.
   */
  $$AutoValue_WelcomeMessageData_InstrumentQuoteData(
      int instrumentId,
      String symbol,
      String pubName,
      StockQuoteData quote) {
    this.instrumentId = instrumentId;
    this.symbol = symbol;
    this.pubName = pubName;
    this.quote = quote;
  }

  @Override
  public int getInstrumentId() {
    return instrumentId;
  }

  @Override
  public String getSymbol() {
    return symbol;
  }

  @Override
  public String getPubName() {
    return pubName;
  }

  @Override
  public StockQuoteData getQuote() {
    return quote;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WelcomeMessageData.InstrumentQuoteData) {
      WelcomeMessageData.InstrumentQuoteData that = (WelcomeMessageData.InstrumentQuoteData) o;
      // The id comparison runs first and ends the check on a mismatch. Each reference then matches
      // when both sides are null or equals holds, so the quote's own equals decides whether two
      // quotes count as the same.
      return this.instrumentId == that.getInstrumentId()
          && (this.symbol == null ? that.getSymbol() == null : this.symbol.equals(that.getSymbol()))
          && (this.pubName == null ? that.getPubName() == null : this.pubName.equals(that.getPubName()))
          && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first step gives 1000003 XOR instrumentId, for example 1000002 for id 1. The symbol,
    // pubName and quote hashes are then folded in the same way, with 0 for null.
    int h = 1;
    h *= 1000003;
    h ^= this.instrumentId;
    h *= 1000003;
    h ^= (this.symbol == null ? 0 : this.symbol.hashCode());
    h *= 1000003;
    h ^= (this.pubName == null ? 0 : this.pubName.hashCode());
    h *= 1000003;
    h ^= (this.quote == null ? 0 : this.quote.hashCode());
    return h;
  }

  @Override
  public String toString() {
    // A ", " separator follows every value except the last, giving for example
    // InstrumentQuoteData{instrumentId=5, symbol=X, pubName=Y, quote=null}.
    return "InstrumentQuoteData{"
        + "instrumentId=" + instrumentId + ", "
        + "symbol=" + symbol + ", "
        + "pubName=" + pubName + ", "
        + "quote=" + quote
        + "}";
  }
}
