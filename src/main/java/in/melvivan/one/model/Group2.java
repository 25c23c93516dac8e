/*
 * Abstract model of five nullable Integer counts: posts, members, pending, active and admins. The
 * builder, with every count preset to 0, is the plain way to create one. The static helpers
 * instead build a UserPubMeta from an existing Group2, a Pub or a FollowingPubMeta by passing five
 * values positionally, and UserPubMeta also supplies the Gson adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Group2 {
    /**
     * Every count starts at 0, so build() receives a value even for counts the caller never sets.
     */
    public static Builder builder() {
        return new $AutoValue_Group2.Builder()
                .setPostCount(0)
                .setActiveCount(0)
                .setMemberCount(0)
                .setPendingCount(0)
                .setAdminCount(0);
    }

    /**
     * Passes five values positionally: postCount, the new memberCount, and then the original
     * memberCount, pendingCount and adminCount. The original activeCount is not passed.
     */
    public static Group2 withMemberCount(Group2 original, Integer memberCount) {
        return new UserPubMeta(
                original.postCount(),
                memberCount,
                original.memberCount(),
                original.pendingCount(),
                original.adminCount()
        );
    }

    /**
     * The Pub's subscriberCount, maxMembers and lotStep fill the first, third and fifth positions;
     * the second and fourth are null.
     */
    public static Group2 fromSource(Pub pub) {
        return new UserPubMeta(
                pub.subscriberCount(),
                null,
                pub.maxMembers(),
                null,
                pub.lotStep()
        );
    }

    public static Group2 fromPub(FollowingPubMeta followingPubMeta) {
        return new UserPubMeta(
                followingPubMeta.getId(),
                followingPubMeta.getRole(),
                followingPubMeta.getMembership(),
                followingPubMeta.getPinnedPostId(),
                followingPubMeta.getType()
        );
    }

    /**
     * Copies postCount, activeCount, memberCount and adminCount from the original and puts the new
     * pendingCount in the fourth position.
     */
    public static Group2 withPendingCount(Group2 original, Integer pendingCount) {
        return new UserPubMeta(
                original.postCount(),
                original.activeCount(),
                original.memberCount(),
                pendingCount,
                original.adminCount()
        );
    }

    public static TypeAdapter<Group2> typeAdapter(Gson gson) {
        return new UserPubMeta.UserPubMetaTypeAdapter(gson);
    }

    // Same result as withMemberCount.
    public static Group2 withMemberCountOverride(Group2 original, Integer memberCount) {
        return new UserPubMeta(
                original.postCount(),
                memberCount,
                original.memberCount(),
                original.pendingCount(),
                original.adminCount()
        );
    }

    public abstract Integer postCount();

    public abstract Integer memberCount();

    public abstract Integer pendingCount();

    public abstract Integer activeCount();

    public abstract Integer adminCount();

    public interface Builder {
        Builder setPostCount(Integer postCount);

        Builder setMemberCount(Integer memberCount);

        Group2 build();

        Builder setActiveCount(Integer activeCount);

        Builder setPendingCount(Integer pendingCount);

        Builder setAdminCount(Integer adminCount);
    }
}
