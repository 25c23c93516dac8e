/*
 * Holds an immutable attachment description, made of an instrument id, a data type code and three
 * optional strings (interval, title, url), behind the InstrumentData2 accessors. No builder exists
 * and no field is checked, so the constructor accepts any combination of values. equals and
 * hashCode both cover all five fields.
 */
package in.melvivan.one.model;

abstract class PostAttachment extends InstrumentData2 {
    private final int instrumentId;
    private final int dataType;
    private final String interval;
    private final String title;
    private final String url;

    PostAttachment(
            int instrumentId,
            int dataType,
            String interval,
            String title,
            String url) {
        // No null checks: interval, title and url may each be null, and the null-aware branches in
        // equals and hashCode cover that case.
        this.instrumentId = instrumentId;
        this.dataType = dataType;
        this.interval = interval;
        this.title = title;
        this.url = url;
    }

    @Override
    public String toString() {
        return "PostAttachment{"
            + "instrumentId=" + instrumentId + ", "
            + "dataType=" + dataType + ", "
            + "interval=" + interval + ", "
            + "title=" + title + ", "
            + "url=" + url
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any InstrumentData2 with the same five values read through its
        // accessors.
        if (o instanceof InstrumentData2) {
            InstrumentData2 that = (InstrumentData2) o;
            return (this.instrumentId == that.instrumentId())
                && (this.dataType == that.dataType())
                && ((this.interval == null) ? (that.interval() == null) : this.interval.equals(that.interval()))
                && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-XOR scheme: with instrumentId 7, dataType 0 and every string null,
        // the first round gives 1000004, and each null string adds 0 after its multiply.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= instrumentId;
        h$ *= 1000003;
        h$ ^= dataType;
        h$ *= 1000003;
        h$ ^= (interval == null) ? 0 : interval.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : url.hashCode();
        return h$;
    }

    @com.google.gson.annotations.SerializedName("instrument_id")
    @Override
    public int instrumentId() {
        return instrumentId;
    }

    @com.google.gson.annotations.SerializedName("data_type")
    @Override
    public int dataType() {
        return dataType;
    }

    @Override
    public String interval() {
        return interval;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String url() {
        return url;
    }
}
