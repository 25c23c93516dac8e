/*
 * Immutable value holding a source string and a list of Pub entries, with getters, and with equals
 * and hashCode built from just those two values. The list must be non-null, while the source may
 * be null, and equals and hashCode handle that case explicitly.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

abstract class AbstractClubRecommendationResponse extends ClubRecommendationResponse {
    AbstractClubRecommendationResponse(final String source, final List<Pub> pub_summaries) {
        this.source = source;
        // Only the list is checked: a null here throws NullPointerException at construction, so
        // later methods can call pub_summary.equals and hashCode without null checks.
        this.pub_summary = Objects.requireNonNull(pub_summaries, "Null channels");
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    @SerializedName("pubs")
    public List<Pub> getPubs() {
        return pub_summary;
    }

    @Override
    public String toString() {
        return "ClubRecommendationResponse{source=" + source + ", channels=" + pub_summary + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClubRecommendationResponse and compares through its getters, so instances of
        // other subclasses with equal values count as equal.
        if (o instanceof ClubRecommendationResponse) {
            ClubRecommendationResponse that = (ClubRecommendationResponse) o;
            return ((source == null) ? (that.getSource() == null) : source.equals(that.getSource()))
                    && (pub_summary.equals(that.getPubs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (source == null) ? 0 : source.hashCode();
        h$ *= 1000003;
        h$ ^= pub_summary.hashCode();
        return h$;
    }

    private final String source;
    private final List<Pub> pub_summary;
}
