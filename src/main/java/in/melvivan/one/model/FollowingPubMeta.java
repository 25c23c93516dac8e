/*
 * Declares a followed pub's settings as abstract getters and offers three ways to get one: create
 * with all eight values, a builder, and a Gson adapter from AutoFollowingPubMeta.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * What the app keeps about a channel, group or stock the user follows: its id and label, the
 * instrument, the notification level, the kind of pub, the pinned post, the user's role and
 * membership.
 */
public abstract class FollowingPubMeta {

    /**
     * Every value except type is boxed and may be null, while type is a plain int.
     */
    public abstract Integer getId();

    public abstract String getLabel();

    /**
     * Only this getter and getPinnedPostId are annotated with a JSON key.
     */
    @SerializedName("instrument_id")
    public abstract Integer getInstrumentId();

    public abstract Integer getNotify();

    public abstract int getType();

    @SerializedName("pinned_post_id")
    public abstract Integer getPinnedPostId();

    public abstract Integer getRole();

    public abstract Integer getMembership();

    /**
     * Arguments go to AutoFollowingPubMeta in the order given, which matches the getter order.
     * Swapping two Integer arguments still compiles, so the order has to be checked by eye.
     */
    public static FollowingPubMeta create(Integer id, String label, Integer instrumentId, Integer notify,
                                          int type, Integer pinnedPostId, Integer role, Integer membership) {
        return new AutoFollowingPubMeta(id, label, instrumentId, notify, type, pinnedPostId, role, membership);
    }

    /**
     * The builder comes from $FollowingPubMeta.Builder, a different class from the one that create
     * and typeAdapter use.
     */
    public static FollowingPubMetaBuilder builder() {
        return new $FollowingPubMeta.Builder();
    }

    public static TypeAdapter<FollowingPubMeta> typeAdapter(Gson gson) {
        return new AutoFollowingPubMeta.FollowingPubMetaAdapter(gson);
    }

    public interface FollowingPubMetaBuilder {
        FollowingPubMetaBuilder setId(Integer id);

        FollowingPubMetaBuilder setLabel(String label);

        FollowingPubMetaBuilder setInstrumentId(Integer instrumentId);

        FollowingPubMetaBuilder setNotify(Integer notify);

        FollowingPubMetaBuilder setType(int type);

        FollowingPubMetaBuilder setPinnedPostId(Integer pinnedPostId);

        FollowingPubMetaBuilder setRole(Integer role);

        FollowingPubMetaBuilder setMembership(Integer membership);

        FollowingPubMeta build();
    }
}
