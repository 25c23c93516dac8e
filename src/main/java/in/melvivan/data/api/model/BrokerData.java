/*
 * Immutable Gson model of a brokerage section, copied from a ClubSection by from(). Its seven
 * properties are serialized through the generated adapter, with snake_case keys where
 * @SerializedName is given.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ClubSection;

@AutoValue
public abstract class BrokerData extends DataModel{
    /**
     * Passes section id, name, label, icon URL, account-open value, initial order and portfolio
     * positionally. These land in priority, name, displayName, iconUrl, acOpen, initOrder and
     * portfolio according to getter declaration order.
     */
    public static BrokerData from(ClubSection section) {
        return new AutoValue_BrokerData(
                section.getSectionId(),
                section.getName(),
                section.getLabel(),
                section.getIconUrl(),
                section.getAcOpen(),
                section.getInitOrder(),
                section.getPortfolio());
    }

    public abstract int getPriority();
    public abstract String getName();
    public abstract String getDisplayName();
    @SerializedName("icon_url") public abstract String getIconUrl();
    @SerializedName("ac_open") public abstract int getAcOpen();
    @SerializedName("init_order") public abstract int getInitOrder();
    @SerializedName("portfolio") public abstract int getPortfolio();

    /**
     * Supplies the generated Gson adapter for BrokerData.
     */
    public static TypeAdapter<BrokerData> typeAdapter(Gson gson) {
        return new $AutoValue_BrokerData.BrokerDataTypeAdapter(gson);
    }
}
