/*
 * Immutable reason record with a numeric id, a required label and an optional offer path, exposed
 * as ReasonInfo under JSON keys reason_id, text and api. Equality and hashing treat a null offer
 * path as a value of its own, so two reasons differ when only one of them has a path.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class PremiumFailureReason extends ReasonInfo {

    private final int id;
    private final String label;
    private final String offerPath;

    /**
     * label is null-checked but offerPath is not; a null offerPath is kept, and equals, hashCode
     * and toString each handle it.
     */
    PremiumFailureReason(int id, String label, String offerPath) {
        this.id = id;
        Objects.requireNonNull(label, "Null label");
        this.label = label;
        this.offerPath = offerPath;
    }

    @Override
    @SerializedName("reason_id")
    public int getReasonId() {
        return id;
    }

    @Override
    @SerializedName("text")
    public String getText() {
        return label;
    }

    @Override
    @SerializedName("api")
    public String getApi() {
        return offerPath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReasonInfo) {
            ReasonInfo that = (ReasonInfo) o;
            // Compares through ReasonInfo getters, so any ReasonInfo with the same id, text and
            // api, or null api on both sides, is equal.
            return (this.id == that.getReasonId())
                    && (this.label.equals(that.getText()))
                    && (this.offerPath == null ? that.getApi() == null : this.offerPath.equals(that.getApi()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The int id is XORed in directly; for id 5 the running hash goes from 1000003 to 1000006.
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= this.label.hashCode();
        h$ *= 1000003;
        // A null path adds 0, in line with equals, which treats two null paths as equal.
        h$ ^= (this.offerPath == null) ? 0 : this.offerPath.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PremiumFailureReason{"
                + "id=" + id + ", "
                + "label=" + label + ", "
                + "offerPath=" + offerPath
                + "}";
    }
}
