/*
 * Abstract value holding three Member lists (top post creators, top commenters, recent members)
 * under snake_case JSON keys; typeAdapter supplies Gson with the adapter nested in
 * AutoValue_CommunityStats.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CommunityStats {
    @SerializedName("top_post_creators")
    public abstract List<Member> getTopPostCreators();
    @SerializedName("top_commenters")
    public abstract List<Member> getTopCommenters();
    @SerializedName("recent_members")
    public abstract List<Member> getRecentMembers();

    public static TypeAdapter<CommunityStats> typeAdapter(Gson gson) {
        return new AutoValue_CommunityStats.CommunityStatsTypeAdapter(gson);
    }
}
