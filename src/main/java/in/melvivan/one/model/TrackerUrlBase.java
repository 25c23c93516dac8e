/*
 * Immutable wrapper around a required tracker URL string, exposed as getText. equals and hashCode
 * depend only on that string, so any TrackerUrlResponse with the same text counts as equal.
 */
package in.melvivan.one.model;

/**
 * Tracker URL object
 */
abstract class TrackerUrlBase extends TrackerUrlResponse {

    private final String trackerUrl;

    TrackerUrlBase(String trackerUrl) {
        // Rejecting null lets equals and hashCode call methods on trackerUrl without checks.
        if (trackerUrl == null) {
            throw new NullPointerException("Null trackerUrl");
        }
        this.trackerUrl = trackerUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This is equal to any TrackerUrlResponse whose text matches exactly, case included.
        if (o instanceof TrackerUrlResponse) {
            TrackerUrlResponse that = (TrackerUrlResponse) o;
            return (this.trackerUrl.equals(that.getText()));
        }
        return false;
    }

    @Override
    public String getText() {
        return trackerUrl;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Only the URL string's hash is mixed in, which keeps hashCode consistent with equals.
        h$ ^= this.trackerUrl.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "TrackerUrl{"
                + "trackerUrl=" + trackerUrl
                + "}";
    }

}
