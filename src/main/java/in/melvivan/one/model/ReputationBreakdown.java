/*
 * Holds a reputation summary of a post count, a karma total and an optional label, with
 * value-style toString, equals and hashCode. equals matches any Reputation through its getters,
 * and only pubLabel needs a null check. The nested Builder collects values through setters, and
 * build checks that both counts were supplied before creating an AutoReputationBreakdown.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class ReputationBreakdown extends Reputation {

    private final int numPosts;
    private final int totalKarma;
    private final String pubLabel;

    ReputationBreakdown(int numPosts, int totalKarma, String pubLabel) {
        this.numPosts = numPosts;
        this.totalKarma = totalKarma;
        this.pubLabel = pubLabel;
    }

    @Override
    @SerializedName("num_posts")
    public int getNumPosts() {
        return numPosts;
    }

    @Override
    @SerializedName("pub_label")
    public String getPubLabel() {
        return pubLabel;
    }

    @Override
    @SerializedName("total_karma")
    public int getTotalKarma() {
        return totalKarma;
    }

    @Override
    public String toString() {
        return "ReputationBreakdown{"
                + "numPosts=" + numPosts + ", "
                + "totalKarma=" + totalKarma + ", "
                + "pubLabel=" + pubLabel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Reputation) {
            Reputation that = (Reputation) o;
            return this.numPosts == that.getNumPosts()
                    && this.totalKarma == that.getTotalKarma()
                    && (this.pubLabel == null ? that.getPubLabel() == null : this.pubLabel.equals(that.getPubLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= numPosts;
        h$ *= 1000003;
        h$ ^= totalKarma;
        h$ *= 1000003;
        // A null label contributes 0 at this step.
        h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
        return h$;
    }

    static class Builder implements ReputationBaseBuilder {
        /**
         * Boxed so that null can mean never set, letting build tell a missing count from a real 0.
         */
        private Integer numPosts;
        private Integer totalKarma;
        private String pubLabel;

        @Override
        public Reputation build() {
            // The names of unset required properties are appended, each with a leading space; if
            // only setNumPosts was called, the message reads "Missing required properties:
            // totalKarma".
            String missing = "";
            if (numPosts == null) {
                missing += " numPosts";
            }
            if (totalKarma == null) {
                missing += " totalKarma";
            }
            // pubLabel is not checked, so a builder without it still builds, with a null label.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoReputationBreakdown(numPosts, totalKarma, pubLabel);
        }


        @Override
        public ReputationBaseBuilder setNumPosts(int numPosts) {
            // Each setter returns the builder so calls can be chained, and calling one twice keeps
            // the last value.
            this.numPosts = numPosts;
            return this;
        }

        @Override
        public ReputationBaseBuilder setTotalKarma(int totalKarma) {
            this.totalKarma = totalKarma;
            return this;
        }

        @Override
        public ReputationBaseBuilder setPubLabel(String pubLabel) {
            this.pubLabel = pubLabel;
            return this;
        }
    }
}
