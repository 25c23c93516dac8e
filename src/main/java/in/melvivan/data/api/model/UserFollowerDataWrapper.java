/*
 * Bundles a converted follower list with a pending follow-request count, built either by Gson or
 * by the of factory.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UserFollowerDataWrapper extends DataModel {

  /**
   * Converts each follower profile in order. A null models list fails on the size() call, and
   * reqCount is stored as given.
   */
  public static UserFollowerDataWrapper of(List<UserProfile> models, int reqCount){
    List<UserData> data = new ArrayList<>(models.size());
    for (UserProfile followerModel : models) {
      data.add(UserData.fromModel(followerModel));
    }
    return new AutoValue_UserFollowerDataWrapper(data, reqCount);
  }

  @SerializedName("follow_request_count")
  public abstract int followRequestCount();

  @SerializedName("followers")
  public abstract List<UserData> followers();

  public static TypeAdapter<UserFollowerDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserFollowerDataWrapper.UserFollowerDataWrapperAdapter(gson);
  }
}
