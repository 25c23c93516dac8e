/*
 * Reputation breakdown row holding a post count, total karma and a label. It is converted from a
 * Reputation model and serialized with the snake_case keys declared on each getter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Reputation;

@AutoValue
public abstract class ReputationBreakdownData extends DataModel {
    @SerializedName("num_posts")
    public abstract int getNumPosts();

    @SerializedName("total_karma")
    public abstract int getTotalKarma();

    @SerializedName("pub_label")
    public abstract String getPubLabel();

    /**
     * Unlike ReferralData.create there is no null guard, so a null reputation throws
     * NullPointerException at the first getter call. The three arguments follow getter declaration
     * order.
     */
    public static ReputationBreakdownData create(Reputation reputation) {
        return new AutoValue_ReputationBreakdownData(
                reputation.getNumPosts(),
                reputation.getTotalKarma(),
                reputation.getPubLabel()
        );
    }

    public static TypeAdapter<ReputationBreakdownData> typeAdapter(Gson gson) {
        return new $AutoValue_ReputationBreakdownData.ReputationBreakdownDataTypeAdapter(gson);
    }
}
