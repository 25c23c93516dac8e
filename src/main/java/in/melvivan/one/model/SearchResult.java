/*
 * Immutable search hit that pairs a required string id with a required CourseGroup source, read
 * from JSON keys _id and _source. Equality and hashing compare both through SearchHit getters, so
 * the source's own equals and hashCode decide part of the result.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class SearchResult extends SearchHit {
    private final String id;
    private final CourseGroup source;

    @Override
    @SerializedName("_id")
    public String getId() {
        return id;
    }

    @Override
    @SerializedName("_source")
    public CourseGroup getSource() {
        return source;
    }

    /**
     * Both values are null-checked, so equals and hashCode can call methods on them directly.
     */
    SearchResult(String id, CourseGroup source) {
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(source, "Null source");
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchHit) {
            SearchHit that = (SearchHit) o;
            // Matches any SearchHit with an equal id and source, not only this class.
            return (this.id.equals(that.getId()))
                    && (this.source.equals(that.getSource()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.source.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Search{"
                + "id=" + id + ", "
                + "source=" + source
                + "}";
    }
}
