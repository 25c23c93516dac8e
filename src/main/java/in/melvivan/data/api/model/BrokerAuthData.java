/*
 * Immutable Gson model of a broker authorization entry, built from a BrokerInfo by from() and read
 * or written through the generated adapter from typeAdapter().
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.BrokerInfo;

@AutoValue
public abstract class BrokerAuthData extends DataModel {
    /**
     * Passes rank, id, broker name, icon URL and level positionally. The generated constructor
     * assigns them to properties in declaration order, so reordering the getters below changes
     * which value lands where.
     */
    public static BrokerAuthData from(BrokerInfo info) {
        return new AutoValue_BrokerAuthData(
                info.getRank(),
                info.getId(),
                info.getBrokerName(),
                info.getBrokerIconUrl(),
                info.getLevel());
    }

    public abstract int getAuthId();
    public abstract int getStatus();
    public abstract String getBroker();
    @SerializedName("broker_name") public abstract String getBrokerName();
    @SerializedName("broker_icon_url") public abstract String getBrokerIconUrl();

    /**
     * Supplies the generated Gson adapter used to read and write BrokerAuthData as JSON.
     */
    public static TypeAdapter<BrokerAuthData> typeAdapter(Gson gson) {
        return new $AutoValue_BrokerAuthData.BrokerAuthDataTypeAdapter(gson);
    }
}
