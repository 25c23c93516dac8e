/*
 * Declares a reputation value made of a post count, a publisher label and a karma total, with
 * static factories for its builder and its Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Reputation {

    @SerializedName("num_posts")
    public abstract int getNumPosts();

    @SerializedName("pub_label")
    public abstract String getPubLabel();

    @SerializedName("total_karma")
    public abstract int getTotalKarma();

    /** The builder that ReputationBreakdown.Builder implements and AutoReputationBreakdown's adapter fills. */
    public interface ReputationBaseBuilder {
        ReputationBaseBuilder setNumPosts(int numPosts);

        ReputationBaseBuilder setTotalKarma(int totalKarma);

        ReputationBaseBuilder setPubLabel(String pubLabel);

        Reputation build();
    }

    /**
     * Returns a new ReputationBreakdown.Builder on each call, so builders are never shared between
     * callers.
     */
    public static ReputationBaseBuilder builder() {
        return new ReputationBreakdown.Builder();
    }

    /**
     * Creates a new adapter on each call and passes gson along to it.
     */
    public static TypeAdapter<Reputation> typeAdapter(Gson gson) {
        return new AutoReputationBreakdown.ReputationBreakdownAdapter(gson);
    }
}
