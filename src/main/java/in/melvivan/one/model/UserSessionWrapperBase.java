/*
 * Wraps exactly one required user account under the JSON key session, and delegates equality and
 * hashing to that account.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class UserSessionWrapperBase extends SessionHolder {

    /**
     * Rejecting null here is what lets equals and hashCode call the account's methods without null
     * checks.
     */
    UserSessionWrapperBase(UserAccount userSession) {
        if (userSession == null) {
            throw new NullPointerException("Null userSession");
        }
        this.userSession = userSession;
    }

    private final UserAccount userSession;

    @Override
    @SerializedName("session")
    public UserAccount getSession() {
        return userSession;
    }

    @Override
    public String toString() {
        return "UserSessionWrapper{"
                + "userSession=" + userSession
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionHolder) {
            SessionHolder that = (SessionHolder) o;
            return (this.userSession.equals(that.getSession()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The result is 1000003 XOR the account's hash, so two wrappers hash alike exactly when
        // their accounts do.
        h$ ^= this.userSession.hashCode();
        return h$;
    }

}
