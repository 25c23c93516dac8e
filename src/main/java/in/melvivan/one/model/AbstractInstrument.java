/*
 * Holds one instrument's id, pubId, symbol, lot size and tick size in final fields behind the
 * InstrumentInfo getters, and bases equals, hashCode and toString on those five values. The nested
 * Builder collects the same five values in mutable fields and passes them to Instrument's
 * constructor in build, so built values compare by content with any other InstrumentInfo.
 */
package in.melvivan.one.model;

/** Value holder for InstrumentInfo: one final field per property, in the constructor order of Instrument. */
abstract class AbstractInstrument extends InstrumentInfo {

  private final int id;
  private final int pubId;
  private final String symbol;
  /**
   * Boxed, so null is a legal lot or tick size; equals and hashCode handle null for these and for
   * symbol.
   */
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
    // Compares through the other object's getters, so any InstrumentInfo with the same five values
    // is equal, not only instances of this class.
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
    // Before each field the running value is multiplied by 1000003 and the field is XORed in, so
    // field order changes the result; int overflow just wraps, and a null field adds 0 so that
    // equal values hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= (symbol == null) ? 0 : symbol.hashCode();
    h$ *= 1000003;
    h$ ^= (lotSize == null) ? 0 : lotSize.hashCode();
    h$ *= 1000003;
    h$ ^= (tickSize == null) ? 0 : tickSize.hashCode();
    return h$;
  }

  static class Builder implements InstrumentInfo.Builder {
    /**
     * Every builder field starts null and holds whatever its setter last stored.
     */
    private Integer id;
    private Integer pubId;
    private String symbol;
    private Integer lotSize;
    private Double tickSize;

    Builder() {
    }

    @Override
    public InstrumentInfo.Builder id(int id) {
      this.id = id;
      return this;
    }

    @Override
    public InstrumentInfo.Builder symbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    @Override
    public InstrumentInfo.Builder lotSize(Integer lotSize) {
      this.lotSize = lotSize;
      return this;
    }

    @Override
    public InstrumentInfo.Builder pubId(int pubId) {
      this.pubId = pubId;
      return this;
    }

    @Override
    public InstrumentInfo.Builder tickSize(Double tickSize) {
      this.tickSize = tickSize;
      return this;
    }

    @Override
    public InstrumentInfo build() {
      // Each call makes a new Instrument from the builder's current values, so one builder can be
      // called again after further setters.
      return new Instrument(id, pubId, symbol, lotSize, tickSize);
    }
  }
}
