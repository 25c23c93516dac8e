/*
 * Immutable user entry with a position and a reputation, built from JSON, from a LeaderProfile
 * model, or by copying an existing entry with a new position. getUniqueId keys each entry by its
 * user id, and getTrackingParams builds an analytics bundle for it.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.model.LeaderProfile;

import java.util.Date;

@AutoValue
public abstract class LeaderData extends DataModel {

    /**
     * The value type cannot be changed in place, so this rebuilds it from leader's getters with
     * position swapped in. leader must be non-null.
     */
    public static LeaderData withPosition(final LeaderData leader, int position) {
        return new AutoValue_LeaderData(leader.getUserId(), leader.getUsername(),
                leader.getDisplayName(), leader.getBio(), leader.getThumbUrl(), position,
                leader.getReputation(), leader.getTimestamp());
    }

    public static LeaderData fromModel(LeaderProfile userProfile2) {
        // Passes the profile's getters by position into the generated constructor. userProfile2
        // must be non-null.
        return new AutoValue_LeaderData(userProfile2.getFollowerCount(),userProfile2.getUsername(),
                userProfile2.getDisplayName(),userProfile2.getName(),userProfile2.getThumbUrl(),
                userProfile2.getFollowingCount(),userProfile2.getPostCount(),userProfile2.getCreatedAt());
    }

    public abstract int getUserId();

    @SerializedName("username")
    public abstract String getUsername();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract String getBio();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    public abstract int getPosition();

    public abstract int getReputation();

    public abstract Date getTimestamp();

    public static TypeAdapter<LeaderData> typeAdapter(Gson gson) {
        return new $AutoValue_LeaderData.LeaderDataTypeAdapter(gson);
    }

    @Override
    public Object getUniqueId() {
        return getUserId();
    }

    @Override
    public Bundle getTrackingParams() {
        Bundle bundle = AnalyticsTracker.emptyBundle();
        // Puts the fixed impression type 1102 and this entry's user id into the bundle that
        // AnalyticsTracker.emptyBundle supplies.
        bundle.putInt("impression_type", 1102);
        bundle.putInt("usg_user_id", getUserId());
        return bundle;
    }
}
