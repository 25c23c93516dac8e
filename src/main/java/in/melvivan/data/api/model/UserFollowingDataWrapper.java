/*
 * Carries the list of users someone follows, read by Gson from the "users" key or converted from
 * UserProfile models.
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
public abstract class UserFollowingDataWrapper extends DataModel {

  /**
   * Presizes from model.size(), so a null list throws. Each profile becomes one UserData in the
   * same order.
   */
  public static UserFollowingDataWrapper fromModels(List<UserProfile> model) {
    List<UserData> data = new ArrayList<>(model.size());
    for (UserProfile interView : model) {
      data.add(UserData.fromModel(interView));
    }
    return new AutoValue_UserFollowingDataWrapper(data);
  }

  @SerializedName("users")
  public abstract List<UserData> following();

  public static TypeAdapter<UserFollowingDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserFollowingDataWrapper.UserFollowingDataWrapperAdapter(gson);
  }
}
