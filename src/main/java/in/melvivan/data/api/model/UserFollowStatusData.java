/*
 * Pairs a numeric follow status with the UserData it applies to, both read by Gson from the
 * "status" and "user" keys.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class UserFollowStatusData extends DataModel {

  public static TypeAdapter<UserFollowStatusData> typeAdapter(Gson gson){
    return new $AutoValue_UserFollowStatusData.UserFollowStatusDataAdapter(gson);
  }

  @SerializedName("status") public abstract int status();
  @SerializedName("user") public abstract UserData user();

}
