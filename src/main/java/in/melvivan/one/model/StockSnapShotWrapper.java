/*
 * Holds a required list of snapshot entries and a required string, with value-style toString,
 * equals and hashCode; equals matches any StockSnapShotBase whose getters return equal values.
 */
package in.melvivan.one.model;

import java.util.List;
import java.util.Objects;

abstract class StockSnapShotWrapper extends StockSnapShotBase {
    private final List<StockSnapshotInfo> summary;
    private final String urls;

     StockSnapShotWrapper(List<StockSnapshotInfo> summary, String urls) {
        // Both values are checked here, each failing with its own "Null ..." message, so equals
        // and hashCode can call methods on them without guards.
        this.summary = Objects.requireNonNull(summary, "Null summary");
        this.urls = Objects.requireNonNull(urls, "Null urls");
    }

    @Override
    public List<StockSnapshotInfo> getSummary() {
        return summary;
    }

    @Override
    public String getUrls() {
        return urls;
    }

    @Override
    public String toString() {
        return "StockSnapShotWrapper{" +
                "summary=" + summary +
                ", urls=" + urls +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockSnapShotBase) {
            StockSnapShotBase that = (StockSnapShotBase) o;
            // Delegates to List.equals, so both the order and the equality of the summary's
            // elements count.
            return (this.summary.equals(that.getSummary()))
                 && (this.urls.equals(that.getUrls()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= summary.hashCode();
        h$ *= 1000003;
        h$ ^= urls.hashCode();
        return h$;
    }

}
