/*
 * Immutable JSON envelope holding a list of LeaderData plus a separate user_reputation entry. It
 * comes from parsed JSON, from an existing list, or from LeaderProfile models that are each
 * converted through LeaderData.fromModel.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.LeaderProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class LeaderDataWrapper extends DataModel {

    /**
     * The list is read from the key "list", or from "leaders" or "suggestions" when one of those
     * appears instead, so one type serves several response shapes.
     */
    @SerializedName(alternate = {"leaders", "suggestions"}, value = "list")
    public abstract List<LeaderData> getLeaders();

    @SerializedName("user_reputation")
    public abstract LeaderData getUserReputation();

    public static LeaderDataWrapper of(List<LeaderData> leaders,
            boolean addPosition) {
        return new AutoValue_LeaderDataWrapper(leaders, null);
    }

    public static LeaderDataWrapper fromModels(
            List<LeaderProfile> leaders,
            LeaderProfile userReputation) {
        // The list is sized to the input. A null leaders list throws, while a null userReputation
        // only leaves that entry null.
        List<LeaderData> leaderData = new ArrayList<>(leaders.size());
        for (LeaderProfile leader : leaders) {
            leaderData.add(LeaderData.fromModel(leader));
        }
        return new AutoValue_LeaderDataWrapper(leaderData,
                userReputation != null ? LeaderData.fromModel(userReputation) : null);
    }

    public static TypeAdapter<LeaderDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_LeaderDataWrapper.LeaderDataWrapperTypeAdapter(gson);
    }

    @Override
    public Bundle getTrackingParams() {
        return new Bundle();
    }
}
