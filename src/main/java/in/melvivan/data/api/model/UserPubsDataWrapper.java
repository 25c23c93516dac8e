/*
 * Lists the pubs a user has, converting each MarketSnapshot2 in a ForumsHolder into UserPubData.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ForumsHolder;
import in.melvivan.one.model.MarketSnapshot2;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UserPubsDataWrapper extends DataModel {

  /**
   * Converts forums in order. Because UserPubData.fromModel returns null for a null entry, the
   * resulting list can contain null elements.
   */
  public static UserPubsDataWrapper fromModel(ForumsHolder model) {
    List<UserPubData> forums = new ArrayList<>();
    for (MarketSnapshot2 forum : model.forums()) {
      forums.add(UserPubData.fromModel(forum));
    }
    return new AutoValue_UserPubsDataWrapper(forums);
  }

  @SerializedName("forums")
  public abstract List<UserPubData> forums();

  public static TypeAdapter<UserPubsDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserPubsDataWrapper.UserPubsDataWrapperTypeAdapter(gson);
  }
}
