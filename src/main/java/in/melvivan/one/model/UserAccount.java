package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * The account a login returns: the user id (JSON "id"), user name ("username"), phone number
 * ("phone"), user type, role and status, and the time of the session.
 */
public abstract class UserAccount {

    public abstract int getLevel();

    public abstract String getDisplayName();

    public abstract String getUsername();

    public abstract int getScore();

    public abstract int getTotal();

    public abstract int getRank();

    public abstract Date getCreatedAt();

    public static Builder builder() {
        return new UserAccountValue.Builder();
    }

    public static TypeAdapter<UserAccount> typeAdapter(Gson gson) {
        return new UserSessionValue.UserSessionAdapter(gson);
    }

    public interface Builder {
        Builder setLevel(int level);

        Builder setDisplayName(String displayName);

        Builder setUsername(String username);

        Builder setScore(int score);

        Builder setTotal(int total);

        Builder setRank(int rank);

        Builder setCreatedAt(Date createdAt);

        UserAccount build();
    }
}
