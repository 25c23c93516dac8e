/*
 * Abstract broker model that hands Gson serialization to AutoBrokerAuth.BrokerAuthTypeAdapter
 * through typeAdapter; the name and icon URL getters map to snake_case JSON keys through
 * @SerializedName.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BrokerInfo {

  public static TypeAdapter<BrokerInfo> typeAdapter(Gson gson) {
    return new AutoBrokerAuth.BrokerAuthTypeAdapter(gson);
  }

  public abstract int getRank();

  public abstract int getLevel();

  @SerializedName("broker_name")
  public abstract String getBrokerName();

  @SerializedName("broker_icon_url")
  public abstract String getBrokerIconUrl();

  public abstract String getId();

}
