package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that $AutoValue_UserFollowing holds the values of: the getters it implements.
 */
public abstract class UserFollowing {
    public abstract List<UserProfile> getUsers();

    public static TypeAdapter<UserFollowing> typeAdapter(Gson gson) {
        return new AutoUserFollowingWrapper.UserFollowingTypeAdapter(gson);
    }
}
