/*
 * Packs a ReputationWrapper's rows into a list under the JSON key "reputation". Each Reputation is
 * converted with ReputationBreakdownData.create in iteration order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Reputation;
import in.melvivan.one.model.ReputationWrapper;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ReputationBreakdownDataWrapper extends DataModel {

    @SerializedName("reputation")
    public abstract List<ReputationBreakdownData> getReputation();

    public static ReputationBreakdownDataWrapper create(ReputationWrapper wrapper) {
        // A null wrapper returns null instead of a wrapper with an empty list, so callers must
        // check the result.
        if (wrapper == null) {
            return null;
        }
        // Rows are added in source order and an empty source gives an empty list. A null element
        // throws, because ReputationBreakdownData.create does not guard against null.
        List<ReputationBreakdownData> list = new ArrayList<>();
        for (Reputation reputation : wrapper.getReputation()){
            list.add(ReputationBreakdownData.create(reputation));
        }
        return new AutoValue_ReputationBreakdownDataWrapper(list);
    }

    public static TypeAdapter<ReputationBreakdownDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_ReputationBreakdownDataWrapper.ReputationBreakdownDataWrapperTypeAdapter(gson);
    }
}
