/*
 * Wraps a list of BrokerAuthData under the JSON key "brokerages". from() converts each BrokerInfo
 * through BrokerAuthData.from, and the generated adapter handles reading and writing the JSON.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.BrokerInfo;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class BrokerAuthDataWrapper extends DataModel {
    /**
     * Converts the infos one by one, keeping their order. An empty list gives an empty wrapper,
     * and a null list throws when size() is called.
     */
    public static BrokerAuthDataWrapper from(List<BrokerInfo> infoList) {
        // Presized to the input length because exactly one entry is added per info.
        List<BrokerAuthData> brokerAuthDataList = new ArrayList<>(infoList.size());
        for (BrokerInfo info: infoList) {
            brokerAuthDataList.add(BrokerAuthData.from(info));
        }
        return new AutoValue_BrokerAuthDataWrapper(brokerAuthDataList);
    }

    @SerializedName("brokerages")
    public abstract List<BrokerAuthData> getBrokerages();

    public static TypeAdapter<BrokerAuthDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_BrokerAuthDataWrapper.BrokerAuthDataWrapperTypeAdapter(gson);
    }
}
