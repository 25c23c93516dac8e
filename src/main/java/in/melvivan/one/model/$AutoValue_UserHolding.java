/*
 * Holds twelve values for a stock entry behind the PubStock getters: exchange code, pub id, name,
 * label, type and subtype, ticker, price, a StockQuote, an optional instrument id, title and lot
 * size. equals, hashCode and toString work field by field. A nested Builder gathers values through
 * chained setters, and build() hands them to AutoValue_UserHolding. In the builder, primitive
 * fields default to 0 or 0.0 and reference fields to null, and nothing checks whether a field was
 * set.
 */
package in.melvivan.one.model;

/** Value holder for PubStock: one final field per property, in the constructor order of AutoValue_UserHolding. */
abstract class $AutoValue_UserHolding extends PubStock {

  private final int exchangeCode;
  private final int pubId;
  private final String pubName;
  private final String pubLabel;
  private final int pubType;
  private final int pubSubType;
  private final String ticker;
  private final double price;
  private final StockQuote quote;
  /**
   * The only boxed id, so it can be null, unlike pubId and exchangeCode.
   */
  private final Integer instrumentId;
  private final String title;
  private final int lotSize;

  /**
   * Stores each value as given. quote is kept by reference, so its own equals and hashCode drive
   * this object's equality.
   */
  $AutoValue_UserHolding(int exchangeCode, int pubId, String pubName, String pubLabel, int pubType, int pubSubType, String ticker, double price, StockQuote quote, Integer instrumentId, String title, int lotSize) {
    this.exchangeCode = exchangeCode;
    this.pubId = pubId;
    this.pubName = pubName;
    this.pubLabel = pubLabel;
    this.pubType = pubType;
    this.pubSubType = pubSubType;
    this.ticker = ticker;
    this.price = price;
    this.quote = quote;
    this.instrumentId = instrumentId;
    this.title = title;
    this.lotSize = lotSize;
  }

  @Override
  public int getExchangeCode() {
    return exchangeCode;
  }

  @Override
  public int getPubId() {
    return pubId;
  }

  @Override
  public String getPubName() {
    return pubName;
  }

  @Override
  public String getPubLabel() {
    return pubLabel;
  }

  @Override
  public int getPubType() {
    return pubType;
  }

  @Override
  public int getPubSubType() {
    return pubSubType;
  }

  @Override
  public String getTicker() {
    return ticker;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public StockQuote getQuote() {
    return quote;
  }

  @Override
  public Integer getInstrumentId() {
    return instrumentId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getLotSize() {
    return lotSize;
  }

  @Override
  public String toString() {
    return "PubStock{"
        + "exchangeCode=" + exchangeCode
        + ", pubId=" + pubId
        + ", pubName=" + pubName
        + ", pubLabel=" + pubLabel
        + ", pubType=" + pubType
        + ", pubSubType=" + pubSubType
        + ", ticker=" + ticker
        + ", price=" + price
        + ", quote=" + quote
        + ", instrumentId=" + instrumentId
        + ", title=" + title
        + ", lotSize=" + lotSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PubStock) {
      PubStock that = (PubStock) o;
      // Compares price through Double.doubleToLongBits instead of ==. As a result NaN equals NaN
      // while 0.0 and -0.0 differ, which keeps equals consistent with hashCode. Object fields
      // match when both are null or equals holds.
      return this.exchangeCode == that.getExchangeCode()
          && this.pubId == that.getPubId()
          && (this.pubName == null ? that.getPubName() == null : this.pubName.equals(that.getPubName()))
          && (this.pubLabel == null ? that.getPubLabel() == null : this.pubLabel.equals(that.getPubLabel()))
          && this.pubType == that.getPubType()
          && this.pubSubType == that.getPubSubType()
          && (this.ticker == null ? that.getTicker() == null : this.ticker.equals(that.getTicker()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
          && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.lotSize == that.getLotSize();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // int fields are XORed in as their own values, so for example an exchangeCode of 0 contributes
    // nothing beyond the multiplication.
    h$ ^= exchangeCode;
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
    // Folds price's 64-bit pattern into an int by XORing its high and low halves. 0.0 has all-zero
    // bits and contributes 0, while -0.0 has only the sign bit set and contributes 0x80000000,
    // which matches the distinction equals makes.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (quote == null) ? 0 : quote.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= lotSize;
    return h$;
  }

  /**
   * Unsynchronized and reusable. Setters can be called in any order and repeated, and the last
   * value set wins. A primitive that is never set reaches build() as 0 or 0.0, indistinguishable
   * from an explicit zero.
   */
  static class Builder implements PubStock.PubStockBuilder {
    private int exchangeCode;
    private int pubId;
    private String pubName;
    private String pubLabel;
    private int pubType;
    private int pubSubType;
    private String ticker;
    private double price;
    private StockQuote quote;
    private Integer instrumentId;
    private String title;
    private int lotSize;

    Builder() {
    }

    @Override
    public PubStockBuilder setPubType(int pubType) {
      this.pubType = pubType;
      return this;
    }

    @Override
    public PubStockBuilder setInstrumentId(Integer instrumentId) {
      this.instrumentId = instrumentId;
      return this;
    }

    @Override
    public PubStockBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public PubStockBuilder setPubId(int pubId) {
      this.pubId = pubId;
      return this;
    }

    @Override
    public PubStockBuilder setPubLabel(String pubLabel) {
      this.pubLabel = pubLabel;
      return this;
    }

    @Override
    public PubStockBuilder setTicker(String ticker) {
      this.ticker = ticker;
      return this;
    }

    @Override
    public PubStockBuilder setLotSize(int lotSize) {
      this.lotSize = lotSize;
      return this;
    }

    @Override
    public PubStockBuilder setExchangeCode(int exchangeCode) {
      this.exchangeCode = exchangeCode;
      return this;
    }

    @Override
    public PubStockBuilder setPubName(String pubName) {
      this.pubName = pubName;
      return this;
    }

    @Override
    public PubStockBuilder setDecimals(int pubSubType) {
      this.pubSubType = pubSubType;
      return this;
    }

    @Override
    public PubStockBuilder setPrice(double price) {
      this.price = price;
      return this;
    }

    @Override
    public PubStockBuilder setQuote(StockQuote quote) {
      this.quote = quote;
      return this;
    }

    /**
     * Passes the twelve builder fields positionally in the same order as the constructor above.
     * Each call creates a new object from the current values.
     */
    @Override
    public PubStock build() {
      return new AutoValue_UserHolding(exchangeCode, pubId, pubName, pubLabel, pubType, pubSubType, ticker, price, quote, instrumentId, title, lotSize);
    }
  }
}
