package in.melvivan.one.model;

/**
 * Value part of PubStock that AutoValue_UserHolding extends: the fields, their getters, equals, hashCode and toString.
 */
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
    private final Integer instrumentId;
    private final String title;
    private final int lotSize;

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
    public int getPubType() {
        return exchangeCode;
    }

    @Override
    public int getPubId() {
        return pubId;
    }

    @Override
    public String getTitle() {
        return pubName;
    }

    @Override
    public String getPubLabel() {
        return pubLabel;
    }

    @Override
    public int getLotSize() {
        return pubType;
    }

    @Override
    public int getExchangeCode() {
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
    public String getPubName() {
        return title;
    }

    @Override
    public int getPubSubType() {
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
            return this.exchangeCode == that.getPubType()
                    && this.pubId == that.getPubId()
                    && (this.pubName == null ? that.getTitle() == null : this.pubName.equals(that.getTitle()))
                    && (this.pubLabel == null ? that.getPubLabel() == null : this.pubLabel.equals(that.getPubLabel()))
                    && this.pubType == that.getLotSize()
                    && this.pubSubType == that.getExchangeCode()
                    && (this.ticker == null ? that.getTicker() == null : this.ticker.equals(that.getTicker()))
                    && Double.compare(this.price, that.getPrice()) == 0
                    && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
                    && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
                    && (this.title == null ? that.getPubName() == null : this.title.equals(that.getPubName()))
                    && this.lotSize == that.getPubSubType();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ (exchangeCode);
        h = h * 1000003 ^ (pubId);
        h = h * 1000003 ^ ((pubName == null) ? 0 : pubName.hashCode());
        h = h * 1000003 ^ ((pubLabel == null) ? 0 : pubLabel.hashCode());
        h = h * 1000003 ^ (pubType);
        h = h * 1000003 ^ (pubSubType);
        h = h * 1000003 ^ ((ticker == null) ? 0 : ticker.hashCode());
        h = h * 1000003 ^ (Double.hashCode(price));
        h = h * 1000003 ^ ((quote == null) ? 0 : quote.hashCode());
        h = h * 1000003 ^ ((instrumentId == null) ? 0 : instrumentId.hashCode());
        h = h * 1000003 ^ ((title == null) ? 0 : title.hashCode());
        h = h * 1000003 ^ (lotSize);
        return h;
    }
}
