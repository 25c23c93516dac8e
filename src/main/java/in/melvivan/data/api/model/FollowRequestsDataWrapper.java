/*
 * Wraps a list of users sent under the JSON key follow_requests. Gson reads it through
 * typeAdapter, or fromUsers builds it in code from UserProfile models.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public abstract class FollowRequestsDataWrapper extends DataModel {

    @com.google.gson.annotations.SerializedName("follow_requests")
    public abstract List<UserData> getFollowRequests();

    /**
     * Converts each profile with UserData.fromModel and keeps input order, e.g. two profiles give
     * two UserData in the same order. An empty list gives an empty wrapper, and a null list throws
     * NullPointerException at size().
     */
    public static FollowRequestsDataWrapper fromUsers(List<UserProfile> followRequests) {
       final List<UserData> users = new ArrayList<>(followRequests.size());
       for (UserProfile user : followRequests) {
           users.add(UserData.fromModel(user));
       }
       return new AutoValue_FollowRequestsDataWrapper(users);
    }

    public static TypeAdapter<FollowRequestsDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_FollowRequestsDataWrapper.FollowRequestsDataWrapperTypeAdapter(gson);
    }
}
