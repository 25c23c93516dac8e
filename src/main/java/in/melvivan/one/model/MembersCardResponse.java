/*
 * Holds three Member lists for CommunityStats: top commenters, top post creators and recent
 * members. Each list may be null. equals compares them pairwise through the CommunityStats
 * getters, with null matching only null. hashCode folds them in the same order, counting a null
 * list as 0. The getters carry the JSON keys top_commenters, top_post_creators and recent_members.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class MembersCardResponse extends CommunityStats {
    private final List<Member> topCommenters;
    private final List<Member> topPostCreators;
    private final List<Member> recentMembers;

    /**
     * The lists are stored by reference without null checks, so a null from the caller reaches the
     * getters unchanged.
     */
    MembersCardResponse(List<Member> topCommenters, List<Member> topPostCreators, List<Member> recentMembers) {
        this.topCommenters = topCommenters;
        this.topPostCreators = topPostCreators;
        this.recentMembers = recentMembers;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommunityStats) {
            CommunityStats that = (CommunityStats) o;
            // Any CommunityStats whose three lists are equal matches, whatever its concrete class.
            return (topCommenters == null ? that.getTopCommenters() == null : topCommenters.equals(that.getTopCommenters()))
                    && (topPostCreators == null ? that.getTopPostCreators() == null : topPostCreators.equals(that.getTopPostCreators()))
                    && (recentMembers == null ? that.getRecentMembers() == null : recentMembers.equals(that.getRecentMembers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order matters here. topCommenters is multiplied by 1000003 twice, topPostCreators once
        // and recentMembers not at all, so swapping two lists changes the hash.
        int h = ((topCommenters == null ? 0 : topCommenters.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (topPostCreators == null ? 0 : topPostCreators.hashCode())) * 1000003;
        return h ^ (recentMembers != null ? recentMembers.hashCode() : 0);
    }

    @Override
    @SerializedName("top_commenters")
    public List<Member> getTopCommenters() {
        return topCommenters;
    }

    @Override
    @SerializedName("top_post_creators")
    public List<Member> getTopPostCreators() {
        return topPostCreators;
    }

    @Override
    @SerializedName("recent_members")
    public List<Member> getRecentMembers() {
        return recentMembers;
    }

    @Override
    public String toString() {
        return "MembersCardResponse{topCommenters=" + topCommenters + ", topPostCreators=" + topPostCreators
                + ", recentMembers=" + recentMembers + "}";
    }

}
