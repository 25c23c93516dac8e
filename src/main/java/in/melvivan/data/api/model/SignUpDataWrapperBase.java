/*
 * Holds the two values for SignUpDataWrapperImpl and gives it value semantics: equality and hash
 * code over user and token, plus a readable string form.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class SignUpDataWrapperBase extends SignUpDataWrapper {
    private final UserData user;
    private final String token;

    /**
     * Both arguments are required and a null fails here with NullPointerException, so the getters
     * never return null for instances of this class.
     */
    SignUpDataWrapperBase(UserData user, String token) {
        Objects.requireNonNull(user, "Null userData");
        this.user = user;
        Objects.requireNonNull(token, "Null token");
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any SignUpDataWrapper implementation with an equal user
        // and token counts as equal.
        if (o instanceof SignUpDataWrapper) {
            SignUpDataWrapper that = (SignUpDataWrapper) o;
            return user.equals(that.getUser()) && token.equals(that.getToken());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the user hash with the prime 1000003 before folding in the token hash, so the two
        // fields contribute differently; int overflow simply wraps.
        return (user.hashCode() ^ 1000003) * 1000003 ^ token.hashCode();
    }

    @SerializedName("user")
    @Override
    public UserData getUser() {
        return user;
    }

    @SerializedName("token")
    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "SignUpDataWrapper{userData=" + user + ", token=" + token + "}";
    }
}
