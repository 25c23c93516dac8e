/*
 * Stores an instrument's segment id, pub id, symbol, lot size and tick size. The constructor
 * rejects null for all three object fields, and that is what lets equals and hashCode call methods
 * on them without null checks.
 */
package in.melvivan.data.api.model;

/**
 * Immutable value over the five fields below. Equality and hash are by value.
 */
abstract class $$AutoValue_InstrumentData extends InstrumentData {

    private final int segmentId;
    private final int pubId;
    private final String symbol;
    private final Integer lotSize;
    private final Double tickSize;

    $$AutoValue_InstrumentData(int segmentId, int pubId, String symbol, Integer lotSize, Double tickSize) {
        this.segmentId = segmentId;
        this.pubId = pubId;
        // The checks run symbol, then lotSize, then tickSize, so the exception names only the
        // first null it finds.
        if (symbol == null) {
            throw new NullPointerException("Null symbol");
        }
        this.symbol = symbol;
        if (lotSize == null) {
            throw new NullPointerException("Null lotSize");
        }
        this.lotSize = lotSize;
        if (tickSize == null) {
            throw new NullPointerException("Null tickSize");
        }
        this.tickSize = tickSize;
    }

    @Override
    public int getPubId() {
        return pubId;
    }

    @Override
    public int getSegmentId() {
        return segmentId;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public Integer getLotSize() {
        return lotSize;
    }

    @Override
    public Double getTickSize() {
        return tickSize;
    }

    @Override
    public String toString() {
        return "InstrumentData{segmentId=" + segmentId + ", pubId=" + pubId + ", symbol=" + symbol
                + ", lotSize=" + lotSize + ", tickSize=" + tickSize + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstrumentData) {
            InstrumentData that = (InstrumentData) o;
            // Integer.equals compares values, not boxed identity. Double.equals compares bit
            // patterns, so a NaN tick size equals another NaN, while 0.0 and -0.0 do not match.
            return segmentId == that.getSegmentId()
                    && pubId == that.getPubId()
                    && symbol.equals(that.getSymbol())
                    && lotSize.equals(that.getLotSize())
                    && tickSize.equals(that.getTickSize());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1000003 equals the first step 1 * 1000003 used elsewhere. segmentId and
        // pubId are XORed in as raw ints, and every multiply wraps on overflow.
        int h = 1000003;
        h ^= segmentId;
        h *= 1000003;
        h ^= pubId;
        h *= 1000003;
        h ^= symbol.hashCode();
        h *= 1000003;
        h ^= lotSize.hashCode();
        h *= 1000003;
        h ^= tickSize.hashCode();
        return h;
    }
}
