/*
 * Immutable value holding one publisher name, with equality and hashing that work against any
 * PublisherInfo through its getPubName accessor.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class ActivityMetaBase extends PublisherInfo {

    private final String pubName;

    ActivityMetaBase(String pubName) {
        this.pubName = pubName;
    }

    @SerializedName(
            value = "pub_name",
            alternate = {"pubName"}
    )
    @Override
    public String getPubName() {
        return pubName;
    }

    @Override
    public String toString() {
        return "ActivityMeta{" + "pubName=" + pubName + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PublisherInfo) {
            PublisherInfo that = (PublisherInfo) o;
            // A null name matches only another null name; otherwise String.equals decides.
            return ((this.pubName == null) ? (that.getPubName() == null) : this.pubName.equals(that.getPubName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With a null name the hash is 1000003, the seed 1 times the multiplier.
        h$ ^= (pubName == null) ? 0 : pubName.hashCode();
        return h$;
    }

}
