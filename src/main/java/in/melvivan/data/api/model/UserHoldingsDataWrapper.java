/*
 * Wraps a list of UserHoldingData under "holdings", converting PubStock items one by one when
 * built from model objects.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PubStock;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UserHoldingsDataWrapper extends DataModel {

  /**
   * Presized from holdings.size(), so the list must be non-null. Output order matches input order.
   */
  public static UserHoldingsDataWrapper fromModels(List<PubStock> holdings) {
    List<UserHoldingData> data = new ArrayList<>(holdings.size());
    for (PubStock holding : holdings) {
      data.add(UserHoldingData.fromModel(holding));
    }

    return new AutoValue_UserHoldingsDataWrapper(data);
  }

  @SerializedName("holdings")
  public abstract List<UserHoldingData> holdings();

  public static TypeAdapter<UserHoldingsDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserHoldingsDataWrapper.UserHoldingsDataWrapperTypeAdapter(gson);
  }

}
