/*
 * Wraps the list of user profiles found under the JSON key follow_requests, and returns a new
 * adapter bound to the caller's Gson on each typeAdapter call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FollowRequestList {
  @SerializedName("follow_requests")
  public abstract List<UserProfile> getFollowRequests();

  /**
   * Gson reads and writes this type through AutoValue_FollowRequestList's adapter.
   */
  public static TypeAdapter<FollowRequestList> typeAdapter(Gson gson) {
    return new AutoValue_FollowRequestList.FollowRequestsWrapperTypeAdapter(gson);
  }
}
