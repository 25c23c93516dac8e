/*
 * Immutable wrapper around one non-null tracker URL string, with equality and hashing based only
 * on that string.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_TrackerUrlData extends TrackerUrlData {

    private final String trackerUrl;

    $$AutoValue_TrackerUrlData(
            String trackerUrl) {

        // Null is rejected at construction so equals and hashCode can call the string's methods
        // without checks.
        if (trackerUrl == null) {

            throw new NullPointerException("Null trackerUrl");
        }

        this.trackerUrl = trackerUrl;
    }

    @Override
    public String getUrl() {

        return trackerUrl;
    }

    @Override
    public String toString() {

        return "TrackerUrlData{"
                + "trackerUrl=" + trackerUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {

            return true;
        }

        if (o instanceof TrackerUrlData) {

            TrackerUrlData that = (TrackerUrlData) o;

            return this.trackerUrl.equals(that.getUrl());
        }

        return false;
    }

    @Override
    public int hashCode() {

        int h$ = 1;

        h$ = h$ * 1000003;

        // Example: for the URL "a", whose hash is 97, the result is 1000003 ^ 97 = 999970.
        h$ ^= this.trackerUrl.hashCode();

        return h$;
    }
}
