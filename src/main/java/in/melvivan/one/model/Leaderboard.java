/*
 * Gson model for a list of LeaderProfile entries plus a separate LeaderProfile under
 * "user_reputation". Instances are built by create() and converted by
 * AutoValue_Leaderboard.LeaderWrapperAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class Leaderboard {
    /**
     * The annotation names "list" as the key and accepts "leaders" or "suggestions" as alternates
     * when reading.
     */
    @com.google.gson.annotations.SerializedName(alternate = {"leaders", "suggestions"}, value = "list")
    public abstract List<LeaderProfile> leaders();

    @com.google.gson.annotations.SerializedName("user_reputation")
    public abstract LeaderProfile userReputation();

    public static Leaderboard create(List<LeaderProfile> leaders, LeaderProfile userReputation) {
        return new AutoValue_Leaderboard(leaders, userReputation);
    }

    public static TypeAdapter<Leaderboard> typeAdapter(Gson gson) {
        return new AutoValue_Leaderboard.LeaderWrapperAdapter(gson);
    }
}
