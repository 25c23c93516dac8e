/*
 * Pairs an integer "status" with a UserProfile under "user", and gives Gson the adapter nested in
 * AutoValue_UserStatusResponse to convert it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UserStatusResponse{

    @SerializedName("status")
	public abstract int getStatus();

    @SerializedName("user")
	public abstract UserProfile getUser();


	public static TypeAdapter<UserStatusResponse> typeAdapter(Gson gson){
		return new AutoValue_UserStatusResponse.UserFollowStatusTypeAdapter(gson);
	}


}
