/*
 * Holds an instrument id, an optional label, a required publication name and an optional
 * StockQuote, and exposes them through the PubInfo accessors. Instances come from the nested
 * Builder: its build checks the required properties, then passes the collected values to the
 * AutoValue_InstrumentQuote constructor. equals and hashCode both cover all four fields, so two
 * quotes holding the same values match as map keys or set members.
 */
package in.melvivan.one.model;

abstract class InstrumentQuoteValue extends PubInfo {
    private final int instrumentId;
    private final String label;
    private final String pubName;
    private final StockQuote quote;

    InstrumentQuoteValue(
            int instrumentId,
            String label,
            String pubName,
            StockQuote quote) {
        this.instrumentId = instrumentId;
        this.label = label;
        // pubName is the only reference that must be present; label and quote may be null, and the
        // null branches in equals and hashCode handle that.
        if (pubName == null) {
            throw new NullPointerException("Null pubName");
        }
        this.pubName = pubName;
        this.quote = quote;
    }

    @Override
    public String toString() {
        return "InstrumentQuote{"
            + "instrumentId=" + instrumentId + ", "
            + "label=" + label + ", "
            + "pubName=" + pubName + ", "
            + "quote=" + quote
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any PubInfo through its accessors, not only this class, so another
        // PubInfo with matching values is equal; the label field is matched against that.name().
        if (o instanceof PubInfo) {
            PubInfo that = (PubInfo) o;
            return (this.instrumentId == that.instrumentId())
                && ((this.label == null) ? (that.name() == null) : this.label.equals(that.name()))
                && (this.pubName.equals(that.pubName()))
                && ((this.quote == null) ? (that.quote() == null) : this.quote.equals(that.quote()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in declaration order; with instrumentId 7
        // the first round gives 1000003 ^ 7 = 1000004. A null label or quote adds 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= instrumentId;
        h$ *= 1000003;
        h$ ^= (label == null) ? 0 : label.hashCode();
        h$ *= 1000003;
        h$ ^= pubName.hashCode();
        h$ *= 1000003;
        h$ ^= (quote == null) ? 0 : quote.hashCode();
        return h$;
    }

    @com.google.gson.annotations.SerializedName("instrument_id")
    @Override
    public int instrumentId() {
        return instrumentId;
    }

    @Override
    public String name() {
        return label;
    }

    @com.google.gson.annotations.SerializedName("pub_name")
    @Override
    public String pubName() {
        return pubName;
    }

    @Override
    public StockQuote quote() {
        return quote;
    }

    static class Builder implements PubInfo.Builder {
        /**
         * Boxed so that an id never set stays null and build can report it; a primitive int would
         * default to 0 and look set.
         */
        private Integer instrumentId;
        private String label;
        private String pubName;
        private StockQuote quote;

        @Override
        public PubInfo.Builder setInstrumentId(int instrumentId) {
            this.instrumentId = instrumentId;
            return this;
        }

        @Override
        public PubInfo.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public PubInfo.Builder setPubName(String pubName) {
            if (pubName == null) {
                throw new NullPointerException("Null pubName");
            }
            this.pubName = pubName;
            return this;
        }

        @Override
        public PubInfo.Builder setQuote(StockQuote quote) {
            this.quote = quote;
            return this;
        }

        @Override
        public PubInfo build() {
            // Gathers the name of every unset required property before failing, so a builder with
            // neither one set throws "Missing required properties: instrumentId pubName" in a
            // single message.
            String missing = "";
            if (this.instrumentId == null) {
                missing += " instrumentId";
            }
            if (this.pubName == null) {
                missing += " pubName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InstrumentQuote(
                this.instrumentId,
                this.label,
                this.pubName,
                this.quote);
        }
    }
}
