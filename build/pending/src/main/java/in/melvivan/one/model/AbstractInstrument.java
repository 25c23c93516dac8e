package in.melvivan.one.model;

/**
 * Value part of InstrumentInfo that Instrument extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class AbstractInstrument extends InstrumentInfo {

    private final int id;
    private final int pubId;
    private final String symbol;
    private final Integer lotSize;
    private final Double tickSize;

    AbstractInstrument(int id, int pubId, String symbol, Integer lotSize, Double tickSize) {
        this.id = id;
        this.pubId = pubId;
        this.symbol = symbol;
        this.lotSize = lotSize;
        this.tickSize = tickSize;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int pubId() {
        return pubId;
    }

    @Override
    public String symbol() {
        return symbol;
    }

    @Override
    public Integer lotSize() {
        return lotSize;
    }

    @Override
    public Double tickSize() {
        return tickSize;
    }

    @Override
    public String toString() {
        return "InstrumentInfo{"
                + "id=" + id
                + ", pubId=" + pubId
                + ", symbol=" + symbol
                + ", lotSize=" + lotSize
                + ", tickSize=" + tickSize
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstrumentInfo) {
            InstrumentInfo that = (InstrumentInfo) o;
            return this.id == that.id()
                    && this.pubId == that.pubId()
                    && (this.symbol == null ? that.symbol() == null : this.symbol.equals(that.symbol()))
                    && (this.lotSize == null ? that.lotSize() == null : this.lotSize.equals(that.lotSize()))
                    && (this.tickSize == null ? that.tickSize() == null : this.tickSize.equals(that.tickSize()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ (id);
        h = h * 1000003 ^ (pubId);
        h = h * 1000003 ^ ((symbol == null) ? 0 : symbol.hashCode());
        h = h * 1000003 ^ ((lotSize == null) ? 0 : lotSize.hashCode());
        h = h * 1000003 ^ ((tickSize == null) ? 0 : tickSize.hashCode());
        return h;
    }
}
