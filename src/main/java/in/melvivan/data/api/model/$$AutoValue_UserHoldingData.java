/*
 * Holds one holding's twelve values: quantity, the pub's id, name, label, type and subtype, a
 * ticker, the average price, a nested quote, a boxed instrument id, and the holding's own name and
 * type. Accessors carry the property names with no get prefix. equals compares all twelve through
 * those accessors, and hashCode mixes the same twelve in the same order, so two equal instances of
 * this class share a hash.
 */
package in.melvivan.data.api.model;

/** Value holder for UserHoldingData: one final field per property, in the constructor order of $AutoValue_UserHoldingData. */
abstract class $$AutoValue_UserHoldingData extends UserHoldingData {

  private final int quantity;
  private final int pubId;
  private final String pubName;
  private final String pubLabel;
  private final int pubType;
  private final int pubSubType;
  private final String ticker;
  private final double averagePrice;
  private final StockQuoteData quote;
  /**
   * A boxed Integer, unlike the other int fields, so it can be null. equals then uses
   * Integer.equals, which compares values rather than object identity.
   */
  private final Integer instrumentId;
  private final String holdingName;
  private final int holdingType;

  /**
   * No argument is checked, so the Strings, the StockQuoteData and the Integer may be null; the
   * quote object is kept as passed, not copied.
   */
  $$AutoValue_UserHoldingData(int quantity, int pubId, String pubName, String pubLabel, int pubType, int pubSubType, String ticker, double averagePrice, StockQuoteData quote, Integer instrumentId, String holdingName, int holdingType) {
    this.quantity = quantity;
    this.pubId = pubId;
    this.pubName = pubName;
    this.pubLabel = pubLabel;
    this.pubType = pubType;
    this.pubSubType = pubSubType;
    this.ticker = ticker;
    this.averagePrice = averagePrice;
    this.quote = quote;
    this.instrumentId = instrumentId;
    this.holdingName = holdingName;
    this.holdingType = holdingType;
  }

  @Override
  public int quantity() {
    return quantity;
  }

  @Override
  public int pubId() {
    return pubId;
  }

  @Override
  public String pubName() {
    return pubName;
  }

  @Override
  public String pubLabel() {
    return pubLabel;
  }

  @Override
  public int pubType() {
    return pubType;
  }

  @Override
  public int pubSubType() {
    return pubSubType;
  }

  @Override
  public String ticker() {
    return ticker;
  }

  @Override
  public double averagePrice() {
    return averagePrice;
  }

  @Override
  public StockQuoteData quote() {
    return quote;
  }

  @Override
  public Integer instrumentId() {
    return instrumentId;
  }

  @Override
  public String holdingName() {
    return holdingName;
  }

  @Override
  public int holdingType() {
    return holdingType;
  }

  @Override
  public String toString() {
    return "UserHoldingData{"
        + "quantity=" + quantity
        + ", pubId=" + pubId
        + ", pubName=" + pubName
        + ", pubLabel=" + pubLabel
        + ", pubType=" + pubType
        + ", pubSubType=" + pubSubType
        + ", ticker=" + ticker
        + ", averagePrice=" + averagePrice
        + ", quote=" + quote
        + ", instrumentId=" + instrumentId
        + ", holdingName=" + holdingName
        + ", holdingType=" + holdingType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserHoldingData) {
      UserHoldingData that = (UserHoldingData) o;
      // quote is compared with StockQuoteData.equals, so the result also depends on how that type
      // defines equality. averagePrice is compared by bit pattern, so NaN matches NaN while 0.0
      // does not match -0.0.
      return this.quantity == that.quantity()
          && this.pubId == that.pubId()
          && (this.pubName == null ? that.pubName() == null : this.pubName.equals(that.pubName()))
          && (this.pubLabel == null ? that.pubLabel() == null : this.pubLabel.equals(that.pubLabel()))
          && this.pubType == that.pubType()
          && this.pubSubType == that.pubSubType()
          && (this.ticker == null ? that.ticker() == null : this.ticker.equals(that.ticker()))
          && Double.doubleToLongBits(this.averagePrice) == Double.doubleToLongBits(that.averagePrice())
          && (this.quote == null ? that.quote() == null : this.quote.equals(that.quote()))
          && (this.instrumentId == null ? that.instrumentId() == null : this.instrumentId.equals(that.instrumentId()))
          && (this.holdingName == null ? that.holdingName() == null : this.holdingName.equals(that.holdingName()))
          && this.holdingType == that.holdingType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply by 1000003, then XOR in the next field's
    // hash, with null as 0. For example, a quantity of 10 makes the first step 1000003 ^ 10 =
    // 1000009, because the low hex digit 3 ^ A gives 9.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= (pubName == null) ? 0 : pubName.hashCode();
    h$ *= 1000003;
    h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    h$ *= 1000003;
    h$ ^= pubType;
    h$ *= 1000003;
    h$ ^= pubSubType;
    h$ *= 1000003;
    h$ ^= (ticker == null) ? 0 : ticker.hashCode();
    h$ *= 1000003;
    // Folds averagePrice's 64-bit pattern into an int by XORing its high and low halves.
    h$ ^= (int) ((Double.doubleToLongBits(averagePrice) >>> 32) ^ Double.doubleToLongBits(averagePrice));
    h$ *= 1000003;
    h$ ^= (quote == null) ? 0 : quote.hashCode();
    h$ *= 1000003;
    // Integer.hashCode is the value itself, so an instrumentId of 0 and a null instrumentId both
    // add 0 here; equals still tells them apart.
    h$ ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h$ *= 1000003;
    h$ ^= (holdingName == null) ? 0 : holdingName.hashCode();
    h$ *= 1000003;
    h$ ^= holdingType;
    return h$;
  }
}
