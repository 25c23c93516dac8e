/*
 * Immutable wrapper around a required list of user profiles, equal to any UserList whose list is
 * equal.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class UserWrapperBase extends UserList {

    private final List<UserProfile> users;

    UserWrapperBase(List<UserProfile> users) {
        // Rejecting null here is what lets equals and hashCode use the list without null checks.
        if (users == null) {
            throw new NullPointerException("Null users");
        }
        // The list is stored as given, not copied, so later changes by the caller show through
        // users().
        this.users = users;
    }

    @SerializedName(
            value = "users",
            alternate = {"members"}
    )
    @Override
    public List<UserProfile> users() {
        return users;
    }

    @Override
    public String toString() {
        return "UserWrapper{" + "users=" + users + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserList) {
            UserList that = (UserList) o;
            return this.users.equals(that.users());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= users.hashCode();
        return h$;
    }

}
