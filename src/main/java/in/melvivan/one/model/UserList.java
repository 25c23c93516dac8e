package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class UserList {
    /**
     * Read from "users" or "members" and written as "users".
     */
    @com.google.gson.annotations.SerializedName(alternate = {"members"}, value = "users")
    public abstract List<UserProfile> users();

    public static TypeAdapter<UserList> typeAdapter(Gson gson) {
        return new UserWrapper.UserWrapperAdapter(gson);
    }
}
