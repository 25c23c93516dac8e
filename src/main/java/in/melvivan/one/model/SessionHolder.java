/*
 * Wraps a single UserAccount under the JSON key session, with its Gson adapter supplied by
 * UserSessionWrapperImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SessionHolder {

    public static TypeAdapter<SessionHolder> typeAdapter(Gson gson) {
        return new UserSessionWrapperImpl.UserSessionWrapperAdapter(gson);
    }

    @SerializedName("session")
    public abstract UserAccount getSession();

}
