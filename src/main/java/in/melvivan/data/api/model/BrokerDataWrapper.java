/*
 * Wraps a list of BrokerData under the JSON key "brokerages". from() maps each ClubSection through
 * BrokerData.from, in input order.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ClubSection;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class BrokerDataWrapper extends DataModel {
    /**
     * A null list throws on size(); an empty list yields a wrapper with an empty brokerages list.
     * The new list is presized to one entry per section.
     */
    public static BrokerDataWrapper from(List<ClubSection> clubSectionList) {
        List<BrokerData> brokerDataList = new ArrayList<>(clubSectionList.size());
        for (ClubSection section: clubSectionList) {
            brokerDataList.add(BrokerData.from(section));
        }
        return new AutoValue_BrokerDataWrapper(brokerDataList);
    }

    @SerializedName("brokerages") public abstract List<BrokerData> getBrokerages();

    public static TypeAdapter<BrokerDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_BrokerDataWrapper.BrokerDataWrapperTypeAdapter(gson);
    }
}
