/*
 * Wraps one required Tag2 as an InfoWrapper value under the JSON name "info", with equality and
 * hashing taken from that object alone.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class TrackerInfoWrapper extends InfoWrapper {

    private final Tag2 trackerInfo;

    TrackerInfoWrapper(Tag2 trackerInfo) {
        // Null fails here with "Null trackerInfo", so the later methods use trackerInfo without
        // checks.
        this.trackerInfo = Objects.requireNonNull(trackerInfo, "Null trackerInfo");
    }

    @SerializedName("info")
    @Override
    public Tag2 getInfo() {
        return trackerInfo;
    }

    @Override
    public String toString() {
        return "TrackerInfoWrapper{"
                + "trackerInfo=" + trackerInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InfoWrapper) {
            InfoWrapper that = (InfoWrapper) o;
            return this.trackerInfo.equals(that.getInfo());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash is 1000003 ^ trackerInfo.hashCode(), e.g. 1000003 when that hash is 0.
        h$ ^= this.trackerInfo.hashCode();
        return h$;
    }
}
